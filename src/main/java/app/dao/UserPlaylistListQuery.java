package app.dao;

import android.database.Cursor;

import app.media.cache.PlaylistEntity;

import g0.u.j_2;
import g0.u.p.b;
import o.h.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the given query to a PlaylistEntity, keeping the order the query returns.
 */
public class UserPlaylistListQuery implements Callable<List<PlaylistEntity>> {
    public final UserPlaylistDaoImpl dao;

    public final j_2 statement;

    public UserPlaylistListQuery(final UserPlaylistDaoImpl dao,
                          j_2 statement) {
        this.dao = dao;
        this.statement=statement;
    }

    /**
     * call() closes only its cursor; the statement is released here, when this object is
     * collected.
     */
    @Override
    public void finalize() {
        this.statement.m();
    }

    @Override
    public List<PlaylistEntity> call() {
        final Cursor _cursor = b.b(dao.database, statement, false, null);
        try {
            final int _cursorIndexOfId = a.B(_cursor, "id");
            final int _cursorIndexOfName = a.B(_cursor, "name");
            final int _cursorIndexOfTimeCreation = a.B(_cursor, "timeCreation");
            // Presized to the row count; an empty result gives an empty list, never null.
            final List<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PlaylistEntity _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final long _tmpTimeCreation;
                _tmpTimeCreation = _cursor.getLong(_cursorIndexOfTimeCreation);
                _item = new PlaylistEntity(_tmpId,_tmpName,_tmpTimeCreation);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

}
