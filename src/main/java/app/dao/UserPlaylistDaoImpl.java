package app.dao;

import android.database.Cursor;

import app.media.cache.PlaylistEntity;

import g0.u.b;
import g0.u.h;
import g0.u.j_2;
import g0.u.m_2;
import g0.x.a.f.f;
import o.h.a;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes and reads rows of user_playlists; every statement below uses its id, name and
 * timeCreation columns.
 */
public final class UserPlaylistDaoImpl implements UserPlaylistDao {
    public final h database;

    public final b<PlaylistEntity> insertionAdapter;

    public final m_2 deleteByNameStatement;

    public final m_2 deleteAllStatement;

    public UserPlaylistDaoImpl(final h database) {
        this.database = database;
        this.insertionAdapter = new b<PlaylistEntity>(database) {
            @Override
            public String b() {
                // INSERT OR REPLACE deletes any row that clashes on a unique key before inserting,
                // so saving an existing playlist overwrites it. nullif stores a bound id of 0 as
                // NULL.
                return "INSERT OR REPLACE INTO `user_playlists` (`id`,`name`,`timeCreation`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void d(final f stmt, final PlaylistEntity value) {
                // Bind positions must follow the column list: 1 is id, 2 is name, 3 is
                // timeCreation.
                stmt.e.bindLong(1, (long) value.id);
                if (value.name == null) {
                    stmt.e.bindNull(2);
                } else {
                    stmt.e.bindString(2, value.name);
                }
                stmt.e.bindLong(3, value.timeCreation);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByNameStatement = new m_2(database) {
            @Override
            public String b() {
                // Rows whose name is NULL never satisfy `name = ?`, so this statement cannot
                // remove them.
                return "DELETE FROM user_playlists WHERE name = ?";
            }
        };
        new AtomicBoolean(false);
        this.deleteAllStatement = new m_2(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM user_playlists";
                return _query;
            }
        };
    }



    /**
     * Returns the first playlist with this name, or null when none matches. With no ORDER BY,
     * which duplicate comes first is unspecified.
     */
    public PlaylistEntity findByName(final String name) {
        final String _sql = "SELECT * FROM user_playlists WHERE name = ? LIMIT 1";
        final j_2 _statement = j_2.f(_sql, 1);
        if (name == null) {
            _statement.i(1);
        } else {
            _statement.k(1, name);
        }
        this.database.b();
        final PlaylistEntity _result;
        final Cursor _cursor = g0.u.p.b.b(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.B(_cursor, "id");
            final int _cursorIndexOfName = a.B(_cursor, "name");
            final int _cursorIndexOfTimeCreation = a.B(_cursor, "timeCreation");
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
            // Both run in finally, so they happen even when reading a column throws.
            _cursor.close();
            _statement.m();
        }
        return _result;
    }



}
