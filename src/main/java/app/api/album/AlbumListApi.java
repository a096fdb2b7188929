package app.api.album;

import Repository.Remote.Album.AlbumMedia;

import java.util.ArrayList;

import w0.c0.e;
import w0.c0.r_2;

import x.f;

/**
 * This interface describes api call for fetching a list of albums
 */
public interface AlbumListApi {
    /**
     * album.php with page returns a list of albums; AlbumInfoApi sends id for one album.
     */
    @e("album.php")
    f<ArrayList<AlbumMedia>> fetchAlbums(
            @r_2("page") long page
    );

    @e("home.php?type=new-album")
    f<ArrayList<AlbumMedia>> fetchNewAlbums(
            @r_2("page") long page
    );
}
