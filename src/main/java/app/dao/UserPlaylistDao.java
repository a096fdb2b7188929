package app.dao;

import androidx.lifecycle.LiveData;

import app.media.cache.PlaylistEntity;

import java.util.List;

/**
 * The user's own playlists in user_playlists; names act as keys.
 */
public interface UserPlaylistDao extends DaoMarker {
    PlaylistEntity findByName(String name);

    void insert(PlaylistEntity playlist);

    void deleteByName(String name);

    LiveData<List<PlaylistEntity>> getPlaylists();
}
