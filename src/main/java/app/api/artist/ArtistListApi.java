/*
 * Declares a Retrofit GET to artist.php that returns one page of artists filtered by the letter
 * query parameter.
 */
package app.api.artist;

import Repository.Remote.ArtistReq.Artist;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

public interface ArtistListApi {
    @GET("artist.php")
    f<ArrayList<Artist>> getFollowingArtists(
            @Query("letter") String letter,
            @Query("page") int page
    );
}
