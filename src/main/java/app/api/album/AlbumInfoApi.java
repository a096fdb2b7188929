package app.api.album;

import Repository.Remote.Album.AlbumMediaInfo;

import retrofit2.http.GET;
import retrofit2.http.Query;

import x.f;

/**
 * This interface describes api call for single album
 */
public interface AlbumInfoApi {
    /**
     * Same album.php path as AlbumListApi, sending id where that call sends page.
     */
    @GET("album.php")
    f<AlbumMediaInfo> getAlbumInfo(
            @Query("id") long albumId
    );
}
