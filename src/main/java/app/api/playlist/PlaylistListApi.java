/*
 * Declares a Retrofit GET for the popular-playlists type of home.php, returning one page of
 * playlist Data entries.
 */
package app.api.playlist;

import Repository.Remote.Playlist.Playlist;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

public interface PlaylistListApi {
    @GET("home.php?type=popular-playlists")
    f<ArrayList<Playlist.Data>> getPlaylists(
            @Query("page") long page
    );
}
