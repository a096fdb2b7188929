package app.api.album;

import Repository.Remote.Album.AlbumMedia;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

/**
 * This interface describes api call for fetching a list of albums
 */
public interface AlbumListApi {
    /**
     * album.php with page returns a list of albums; AlbumInfoApi sends id for one album.
     */
    @GET("album.php")
    f<ArrayList<AlbumMedia>> fetchAlbums(
            @Query("page") long page
    );

    @GET("home.php?type=new-album")
    f<ArrayList<AlbumMedia>> getAlbums(
            @Query("page") long page
    );
}
