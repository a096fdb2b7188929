package app.api.artist;

import Repository.Remote.ArtistReq.Artist;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

public interface ArtistInfoApi {
    /**
     * Shares artist.php with ArtistListApi, sending id and page instead of letter.
     */
    @e("artist.php")
    f<Artist> fetchArtist(
            @r_2("id") long id,
            @r_2("page") int page
    );
}
