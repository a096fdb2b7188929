/*
 * Declares two paged Retrofit GETs for SongMedia lists: one on home.php with type=new-podcast, the
 * other on podcast.php.
 */
package app.api.podcast;

import Repository.Remote.Song.SongMedia;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

public interface PodcastApi {
    @GET("home.php?type=new-podcast")
    f<ArrayList<SongMedia>> getSongs(
            @Query("page") long page
    );

    @GET("podcast.php")
    f<ArrayList<SongMedia>> fetchPodcasts(
            @Query("page") long page
    );
}
