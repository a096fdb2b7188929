package app.api.artist;

import Repository.Remote.ArtistReq.Artist;

import java.util.ArrayList;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

public interface ArtistListApi {
    /**
     * letter is sent as given; shares artist.php with ArtistInfoApi.
     */
    @e("artist.php")
    f<ArrayList<Artist>> fetchArtistsByLetter(
            @r_2("letter") String letter,
            @r_2("page") int page
    );
}
