/*
 * Declares three paged Retrofit GETs on genres.php that differ only in the fixed type in the query
 * string, returning videos, podcasts or songs of one genre.
 */
package app.api.genre;

import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

/**
 * This interface describes api call for single genre
 */
public interface GenreMediaApi {
    /**
     * The genre id is sent as term_id next to the fixed type=video, so Retrofit puts both on the
     * URL.
     */
    @GET("genres.php?type=video")
    f<ArrayList<VideoMedia>> getVideos(
        @Query("term_id") long genreId,
        @Query("page") int page
    );

    @GET("genres.php?type=podcast")
    f<ArrayList<SongMedia>> getPodcasts(
        @Query("term_id") long genreId,
        @Query("page") int page
    );

    @GET("genres.php?type=mp3")
    f<ArrayList<SongMedia>> getSongs(
        @Query("term_id") long genreId,
        @Query("page") int page
    );
}
