package app.data;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.media.cache.PlaylistEntity;
import app.data.dao.UserPlaylistDao;

public class UserPlaylistRepository {

    public UserPlaylistDao dao;
    public AppDatabaseManager database;

    public UserPlaylistRepository(AppDatabaseManager database) {
        this.database = database;
        this.dao = database.getFavoriteDao();

    }

    /**
     * Names act as unique keys. A taken name returns -1. Otherwise the playlist is inserted with
     * the current time, and the id is read back by name.
     */
    public int createPlaylist(String name){
        if (dao.findByName(name) != null) return -1;
        dao.insert(new PlaylistEntity(name, System.currentTimeMillis()));
        return dao.findByName(name).getId();
    }

    public void deletePlaylist(String name){
        // A null or empty name deletes nothing.
        if (TextUtils.isEmpty(name))
            return;
        dao.deleteByName(name);
    }

    public LiveData<List<PlaylistEntity>> getPlaylists() {
        return dao.getPlaylists();
    }

    public int countSongsInPlaylist(long pid){
        return database.getVideoDao().countInPlaylist(pid);
    }

    public int countVideosInPlaylist(long pid){
        return database.getSearchDao().countInList(pid);
    }

}
