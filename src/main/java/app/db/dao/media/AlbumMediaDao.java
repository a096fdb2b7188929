package app.db.dao.media;

import androidx.lifecycle.LiveData;

import app.media.cache.AlbumMedia2;

import java.util.List;

/**
 * Downloaded albums (album_medias). AlbumMediaDaoImpl also exposes its statements as public
 * members.
 */
public interface AlbumMediaDao {
    AlbumMedia2 findByAlbumId(String albumId);

    LiveData<List<AlbumMedia2>> getAlbums();

    void deleteById(String albumId);
}
