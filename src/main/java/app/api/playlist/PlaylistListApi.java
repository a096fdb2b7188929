package app.api.playlist;

import Repository.Remote.Playlist.Playlist;

import java.util.ArrayList;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

public interface PlaylistListApi {
    /**
     * Uses home.php with a type rather than playlists.php, and returns Playlist.Data items.
     */
    @e("home.php?type=popular-playlists")
    f<ArrayList<Playlist.Data>> fetchPopularPlaylists(
            @r_2("page") long page
    );
}
