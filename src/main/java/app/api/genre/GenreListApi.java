package app.api.genre;

import Repository.Remote.Genre.GenreMedia;

import java.util.ArrayList;

import w0.c0.e;

import x.f;

/**
 * This interface describes api call for all genres
 */
public interface GenreListApi {
    /**
     * Same genres.php path as GenreMediaApi, but with no type or term_id.
     */
    @e("genres.php")
    f<ArrayList<GenreMedia>> fetchGenres();
}
