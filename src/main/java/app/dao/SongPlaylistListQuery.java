/*
 * Maps every row of a caller-built user_songs_playlists query into a SongPlaylist list. Each call
 * opens and closes its own cursor, while the statement stays with the instance and is released in
 * finalize.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.media.cache.SongPlaylist;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SongPlaylistListQuery implements Callable<List<SongPlaylist>> {
    public final SongPlaylistDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public SongPlaylistListQuery(final SongPlaylistDaoImpl dao,
                          RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement=statement;
    }

    /**
     * Releases the held statement once this object is collected; call leaves it in place so it can
     * run again.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public List<SongPlaylist> call() {
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Each lookup throws if the query's result lacks that column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListID");
            final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songID");
            final int _cursorIndexOfSongInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "songInfo");
            // The list is presized to the row count; no rows gives an empty list.
            final List<SongPlaylist> _result = new ArrayList<SongPlaylist>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SongPlaylist _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpPlayListId;
                _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
                final int _tmpSongId;
                _tmpSongId = _cursor.getInt(_cursorIndexOfSongId);
                final String _tmpSongInfo;
                _tmpSongInfo = _cursor.getString(_cursorIndexOfSongInfo);
                // The constructor order is id, playListID, songID, songInfo, the same order as the
                // table's columns.
                _item = new SongPlaylist(_tmpId,_tmpPlayListId,_tmpSongId, _tmpSongInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

}
