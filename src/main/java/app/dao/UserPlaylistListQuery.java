/*
 * Builds the list of PlaylistEntity objects for the LiveData from
 * UserPlaylistDaoImpl.getPlaylists, one per row of the held query. The invalidation tracker may
 * call it many times, so each call opens and closes a fresh cursor. The statement is left for
 * finalize to release.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.media.cache.PlaylistEntity;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class UserPlaylistListQuery implements Callable<List<PlaylistEntity>> {
    public final UserPlaylistDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public UserPlaylistListQuery(final UserPlaylistDaoImpl dao,
                          RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement=statement;
    }

    /**
     * Releases the statement only when this object is collected, since every rerun of call needs
     * it.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public List<PlaylistEntity> call() {
        // false skips copying the cursor; null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfTimeCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreation");
            // The list is presized to the row count; an empty table gives an empty list.
            final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PlaylistEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final long _tmpTimeCreation;
                _tmpTimeCreation = _cursor.getLong(_cursorIndexOfTimeCreation);
                // Uses the same constructor order as findByName: id, name, timeCreation.
                _item = new PlaylistEntity(_tmpId,_tmpName,_tmpTimeCreation);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

}
