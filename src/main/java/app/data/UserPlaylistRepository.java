/*
 * Manages user playlists by name in the app database and counts or previews what they hold.
 * Playlist rows go through the playlist DAO, while song and video counts go through the
 * song-playlist and video DAOs. getThumbnail runs a raw Room query for the first stored song of a
 * playlist.
 */
package app.data;

import app.dao.SongPlaylistDaoImpl;
import Repository.Remote.Song.SongMediaInfo;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.media.cache.PlaylistEntity;
import app.dao.UserPlaylistDao;

public class UserPlaylistRepository {

    public UserPlaylistDao dao;
    public RadioAvaDatabase database;

    public UserPlaylistRepository(RadioAvaDatabase database) {
        this.database = database;
        this.dao = (UserPlaylistDao) database.getFavoriteDao();

    }

    /**
     * Returns -1 when the name already exists. Otherwise it inserts a row stamped with the current
     * time and reads back its generated id by name.
     */
    public int createPlaylist(String name){
        if (dao.findByName(name) != null) return -1;
        dao.insert(new PlaylistEntity(name, System.currentTimeMillis()));
        return dao.findByName(name).getId();
    }

    public void deletePlaylist(String name){
        // Empty or null names are ignored.
        if (TextUtils.isEmpty(name))
            return;
        dao.deleteByName(name);
    }

    public LiveData<List<PlaylistEntity>> getPlaylists() {
        return dao.getPlaylists();
    }

    public int countSongsInPlaylist(long pid){
        return database.getSearchDao().countInList(pid);
    }

    public int countVideosInPlaylist(long pid){
        return database.getVideoDao().countInPlaylist(pid);
    }

    public int insert(String name) {
        return createPlaylist(name);
    }

    /**
     * Cover of the playlist: the image of its first song, or null for a playlist without songs.
     */
    public String getThumbnail(int pid) {
        SongPlaylistDaoImpl dao = (SongPlaylistDaoImpl) database.getSearchDao();
        // ORDER BY id with LIMIT 1 picks the earliest inserted song; the 1 passed to acquire is
        // the number of bound arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT songInfo FROM user_songs_playlists WHERE playListID = ? ORDER BY id LIMIT 1", 1);
        query.bindLong(1, pid);
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                SongMediaInfo song = SongMediaInfo.getFromJson(cursor.getString(0));
                return song == null ? null : song.getImageLink();
            }
            return null;
        } finally {
            // The cursor and the pooled query are both released even when JSON parsing throws.
            cursor.close();
            query.release();
        }
    }
}
