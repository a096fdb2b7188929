package app.api.album;

import Repository.Remote.Album.AlbumMediaInfo;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

/**
 * This interface describes api call for single album
 */
public interface AlbumInfoApi {
    /**
     * Same album.php path as AlbumListApi, sending id where that call sends page.
     */
    @e("album.php")
    f<AlbumMediaInfo> fetchAlbum(
            @r_2("id") long albumId
    );
}
