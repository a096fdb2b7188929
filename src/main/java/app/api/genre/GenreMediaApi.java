package app.api.genre;

import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import java.util.ArrayList;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

/**
 * This interface describes api call for single genre
 */
public interface GenreMediaApi {
    /**
     * The type in the path picks videos, podcasts or mp3 songs. term_id carries the genre id, and
     * the other two calls do the same.
     */
    @e("genres.php?type=video")
    f<ArrayList<VideoMedia>> fetchGenreVideos(
        @r_2("term_id") long genreId,
        @r_2("page") int page
    );

    @e("genres.php?type=podcast")
    f<ArrayList<SongMedia>> fetchGenrePodcasts(
        @r_2("term_id") long genreId,
        @r_2("page") int page
    );

    @e("genres.php?type=mp3")
    f<ArrayList<SongMedia>> fetchGenreSongs(
        @r_2("term_id") long genreId,
        @r_2("page") int page
    );
}
