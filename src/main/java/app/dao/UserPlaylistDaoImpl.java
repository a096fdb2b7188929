/*
 * Implements UserPlaylistDao for user_playlists, whose rows hold an id, a name and a creation
 * time. Writes go through a shared upsert or a shared delete-by-name, each wrapped in its own
 * transaction. findByName does a blocking one-row lookup. getPlaylists hands a
 * UserPlaylistListQuery to Room's invalidation tracker, so observers get a fresh list after each
 * change to the table.
 */
package app.dao;

import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import android.database.Cursor;

import app.media.cache.PlaylistEntity;


import java.util.concurrent.atomic.AtomicBoolean;

public final class UserPlaylistDaoImpl implements UserPlaylistDao {
    public final RoomDatabase database;

    /**
     * Upsert of one PlaylistEntity; a conflicting row is replaced.
     */
    public final EntityInsertionAdapter<PlaylistEntity> insertionAdapter;

    /**
     * Takes one placeholder holding the playlist name, and every playlist with that name is
     * removed.
     */
    public final SharedSQLiteStatement deleteByNameStatement;

    /**
     * Removes all playlists; nothing is bound.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public UserPlaylistDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PlaylistEntity>(database) {
            @Override
            public String createQuery() {
                // nullif turns id 0 into NULL rather than storing 0. An existing id such as 3 is
                // written as 3 and replaces the row it collides with.
                return "INSERT OR REPLACE INTO `user_playlists` (`id`,`name`,`timeCreation`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PlaylistEntity value) {
                // The int id is widened to long for binding, and timeCreation goes in position 3
                // with no null branch.
                stmt.bindLong(1, (long) value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                stmt.bindLong(3, value.timeCreation);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_playlists WHERE name = ?";
            }
        };
        new AtomicBoolean(false);
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM user_playlists";
                return _query;
            }
        };
    }



    @Override
    public PlaylistEntity findByName(final String name) {
        // LIMIT 1 stops at the first match, so with two playlists of the same name only one comes
        // back, and which one is up to SQLite.
        final String _sql = "SELECT * FROM user_playlists WHERE name = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name is bound as NULL, and since name = NULL is never true in SQL, the lookup
        // then returns null.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        this.database.assertNotSuspendingTransaction();
        final PlaylistEntity _result;
        // The read is synchronous on the calling thread; false skips copying the cursor and null
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTimeCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreation");
            // No matching row yields null rather than an exception.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final long _tmpTimeCreation;
                _tmpTimeCreation = _cursor.getLong(_cursorIndexOfTimeCreation);
                _result = new PlaylistEntity(_tmpId,_tmpName,_tmpTimeCreation);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed and the pooled query released even if a lookup throws; the
            // result is returned only after both.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    @Override
    public void insert(final PlaylistEntity playlist) {
        this.database.assertNotSuspendingTransaction();
        // The insert runs in its own transaction. setTransactionSuccessful marks it for commit; if
        // insert throws first, endTransaction rolls it back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(playlist);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByName(final String name) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is taken from its holder before binding and handed back in finally,
        // so a later call can reuse the compiled delete.
        final SupportSQLiteStatement _stmt = this.deleteByNameStatement.acquire();
        // Null is bound as NULL, which matches no name, so deleting by a null name removes
        // nothing.
        if (name == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, name);
        }
        this.database.beginTransaction();
        try {
            // This follows the same commit-or-roll-back pattern as insert: success is marked only
            // after the delete has run.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByNameStatement.release(_stmt);
        }
    }

    /**
     * Every playlist, oldest first; the LiveData runs the query again whenever user_playlists
     * changes.
     */
    @Override
    public LiveData<List<PlaylistEntity>> getPlaylists() {
        // There are no arguments to bind. The statement is handed to the query object, which keeps
        // it and releases it in its own finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM user_playlists ORDER BY timeCreation", 0);
        // Observes only user_playlists, and false means the query is not run inside a transaction.
        // Each change to that table reruns UserPlaylistListQuery.call.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"user_playlists"}, false, new UserPlaylistListQuery(this, _statement));
    }
}
