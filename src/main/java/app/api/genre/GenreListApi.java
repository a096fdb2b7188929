package app.api.genre;

import Repository.Remote.Genre.GenreMedia;

import java.util.ArrayList;

import retrofit2.http.GET;

import x.f;

/**
 * This interface describes api call for all genres
 */
public interface GenreListApi {
    /**
     * Same genres.php path as GenreMediaApi, but with no type or term_id.
     */
    @GET("genres.php")
    f<ArrayList<GenreMedia>> getGenres();
}
