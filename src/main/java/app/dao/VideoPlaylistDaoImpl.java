/*
 * Writes and counts rows of user_videos_playlists, each linking a video id to a playlist id with
 * the video info as text. The upsert and the two deletes are shared statements on the database
 * passed in. countInPlaylist is a blocking count on the calling thread that cleans up its cursor
 * and pooled query itself.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.VideoPlaylist;


import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoPlaylistDaoImpl implements VideoPlaylistDao{

    public final RoomDatabase database;
    /** The same database under the name the view models read. */
    public final RoomDatabase db;
    /**
     * Upsert of one VideoPlaylist; a conflicting row is replaced.
     */
    public final EntityInsertionAdapter<VideoPlaylist> insertionAdapter;

    /**
     * Position 1 is videoID and position 2 is playListID, so removing video 11 from playlist 4
     * binds 11, then 4.
     */
    public final SharedSQLiteStatement deleteStatement;

    public final SharedSQLiteStatement deleteAllStatement;
    public VideoPlaylistDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<VideoPlaylist>(database) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif. Here videoID precedes playListID, the
                // opposite of the song playlist insert.
                return "INSERT OR REPLACE INTO `user_videos_playlists` (`id`,`videoID`,`playListID`,`videoInfo`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoPlaylist value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.videoId);
                stmt.bindLong(3, value.playListId);
                // Only videoInfo can be null; the ids go in as numbers.
                if (value.videoInfo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.videoInfo);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_videos_playlists WHERE videoID = ? AND playListID = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_videos_playlists";
                return _query;
            }
            
        };
    }

    /**
     * Number of rows of the playlist with this id.
     */
    @Override
    public int countInPlaylist(final long playListId) {
        // Takes a pooled query sized for one argument; it goes back to the pool in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM user_videos_playlists WHERE playListID = ?", 1);
        _statement.bindLong(1, playListId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // COUNT(*) returns one row even with no matches, so playlist 4 with two videos gives 2
            // and an unknown playlist gives 0.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed first and the query released second, even if reading threw.
            _cursor.close();
            _statement.release();
        }
    }
}
