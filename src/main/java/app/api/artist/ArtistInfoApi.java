/*
 * Declares a Retrofit GET to artist.php that fetches one artist by id and result page.
 */
package app.api.artist;

import Repository.Remote.ArtistReq.Artist;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

public interface ArtistInfoApi {
    @GET("artist.php")
    f<Artist> fetchArtist(
            @Query("id") long id,
            @Query("page") int page
    );
}
