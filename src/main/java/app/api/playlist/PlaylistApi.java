/*
 * Declares a Retrofit GET to playlists.php that fetches one playlist, sending its id as
 * get_playlist.
 */
package app.api.playlist;

import Repository.Remote.Playlist.SinglePlaylist;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

public interface PlaylistApi {
    @GET("playlists.php")
    f<SinglePlaylist> getPlaylist(
            @Query("get_playlist") long playlistId
    );
}
