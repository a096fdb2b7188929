/*
 * Writes and counts rows of user_songs_playlists, each linking one song id to one playlist id with
 * a text copy of the song info. The upsert and the two deletes are shared statements on the
 * database passed in. countInList runs a one-off query on the calling thread and cleans up its
 * cursor and pooled query itself.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.SongPlaylist;


import java.util.concurrent.atomic.AtomicBoolean;

public final class SongPlaylistDaoImpl implements SongPlaylistDao {
    public final RoomDatabase database;
    /** The same database under the name the view models read. */
    public final RoomDatabase db;
    /**
     * Upsert of one SongPlaylist; a conflicting row is replaced.
     */
    public final EntityInsertionAdapter<SongPlaylist> insertionAdapter;

    /**
     * Takes two placeholders in order: position 1 is songID and position 2 is playListID, so
     * removing song 5 from playlist 2 binds 5, then 2.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Clears every entry of every playlist; nothing is bound.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public SongPlaylistDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<SongPlaylist>(database) {
            @Override
            public String createQuery() {
                // An id of 0 becomes NULL through nullif. playListID comes before songID in this
                // column list, the reverse of the delete statement's placeholder order.
                return "INSERT OR REPLACE INTO `user_songs_playlists` (`id`,`playListID`,`songID`,`songInfo`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SongPlaylist value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.playListId);
                stmt.bindLong(3, value.songId);
                // Only songInfo may be null; the two ids are bound as numbers.
                if (value.songInfo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.songInfo);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_songs_playlists WHERE songID = ? AND playListID = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_songs_playlists";
                return _query;
            }
            
        };
    }

    /**
     * Number of rows of the playlist with this id.
     */
    @Override
    public int countInList(final long playListId) {
        // Takes a pooled query sized for one argument, which must be released once the cursor is
        // done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM user_songs_playlists WHERE playListID = ?", 1);
        _statement.bindLong(1, playListId);
        // Room checks that this blocking read is not being made from within a suspending
        // transaction before it runs.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // COUNT(*) yields one row even when nothing matches, so playlist 7 with three songs
            // gives 3, and an empty or unknown playlist gives 0. The 0 fallback applies only if no
            // row comes back at all.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and the query returned to the pool, in that order, whether or
            // not the read threw.
            _cursor.close();
            _statement.release();
        }
    }
}
