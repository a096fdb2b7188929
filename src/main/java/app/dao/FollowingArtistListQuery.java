/*
 * Turns every row returned by a caller-built query on following_artists into a CachedArtist list.
 * Each call runs the held statement afresh and closes its cursor. The statement itself is released
 * only in finalize, so the Callable can be run again and again.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.media.cache.CachedArtist;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class FollowingArtistListQuery implements Callable<List<CachedArtist>> {
    public final FollowingArtistDaoImpl dao;
    public final RoomSQLiteQuery statement;
    public FollowingArtistListQuery(final FollowingArtistDaoImpl dao,
                       RoomSQLiteQuery statement){
        this.dao =dao;
        this.statement = statement;
    }
    /**
     * Keeps the statement open across calls and releases it only when this object is collected.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
    @Override
    public List<CachedArtist> call() {
        // false means the cursor is not copied, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // These lookups by name throw if the query did not select one of the six columns.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artID");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfNameFa = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFa");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followerCount");
            // The list is sized to the row count, so a query with no rows returns an empty list,
            // never null.
            final List<CachedArtist> _result = new ArrayList<CachedArtist>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CachedArtist _item;
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                final String _tmpArtistId;
                _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpNameFa;
                _tmpNameFa = _cursor.getString(_cursorIndexOfNameFa);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                final String _tmpFollowerCount;
                _tmpFollowerCount = _cursor.getString(_cursorIndexOfFollowerCount);
                // The constructor order is row id, artID, name, nameFa, img, followerCount;
                // swapping two string arguments would still compile but mislabel the data.
                _item = new CachedArtist(_tmpRowId,_tmpArtistId,_tmpName,_tmpNameFa,_tmpImage,_tmpFollowerCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

}
