/*
 * Maps every row of a caller-built user_videos_playlists query into a VideoPlaylist list. Each
 * call runs the held statement anew and closes its cursor. The statement lives as long as the
 * object and is released in finalize.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.media.cache.VideoPlaylist;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class VideoPlaylistListQuery implements Callable<List<VideoPlaylist>> {
    public final VideoPlaylistDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public VideoPlaylistListQuery(final VideoPlaylistDaoImpl dao,
                           RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement=statement;
    }

    /**
     * Release waits for collection because call reuses the statement every time it runs.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public List<VideoPlaylist> call() {
        // false skips copying the cursor; null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // These lookups throw if the query left out any of the four columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoID");
            final int _cursorIndexOfPlayListId = CursorUtil.getColumnIndexOrThrow(_cursor, "playListID");
            final int _cursorIndexOfVideoInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInfo");
            // The list is presized to the row count; no rows gives an empty list, not null.
            final List<VideoPlaylist> _result = new ArrayList<VideoPlaylist>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final VideoPlaylist _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpVideoId;
                _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
                final int _tmpPlayListId;
                _tmpPlayListId = _cursor.getInt(_cursorIndexOfPlayListId);
                final String _tmpVideoInfo;
                _tmpVideoInfo = _cursor.getString(_cursorIndexOfVideoInfo);
                // The constructor order is id, videoID, playListID, videoInfo, matching the
                // insert's column order.
                _item = new VideoPlaylist(_tmpId,_tmpVideoId,_tmpPlayListId, _tmpVideoInfo);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

}
