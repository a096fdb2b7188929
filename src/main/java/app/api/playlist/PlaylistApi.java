package app.api.playlist;

import Repository.Remote.Playlist.SinglePlaylist;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

public interface PlaylistApi {
    /**
     * The playlist id is sent under the name get_playlist, not id.
     */
    @e("playlists.php")
    f<SinglePlaylist> fetchPlaylist(
            @r_2("get_playlist") long playlistId
    );
}
