/*
 * Maps rows of the recent_searches table into RecentSearch objects. A RecentSearchDao_Impl and a
 * bound RoomSQLiteQuery are given to the constructor. call runs the query on that DAO's db, reads
 * ten columns of each row and builds each RecentSearch through its constructor. finalize returns
 * the query to Room's pool.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.media.cache.RecentSearch;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class RecentSearchCallable implements Callable<List<RecentSearch>> {

    public final RoomSQLiteQuery query;
    public final RecentSearchDao_Impl dao;


    @Override
    public List<RecentSearch> call() {
        final RoomSQLiteQuery _statement = query;
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(dao.db, _statement, false, null);
        try {
            // Each index is resolved once by name; a missing column makes getColumnIndexOrThrow
            // throw IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMediaID = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaID");
            final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
            final int _cursorIndexOfArtistNameFa = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "artistNameFa");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfTitleFa = CursorUtil.getColumnIndexOrThrow(_cursor, "titleFa");
            final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            final int _cursorIndexOfFollowersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followersCount");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
            // An empty result gives an empty list, not null.
            final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecentSearch _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpMediaId;
                _tmpMediaId = _cursor.getString(_cursorIndexOfMediaID);
                final String _tmpArtistName;
                _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
                final String _tmpArtistNameFa;
                _tmpArtistNameFa = _cursor.getString(_cursorIndexOfArtistNameFa);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpTitleFa;
                _tmpTitleFa = _cursor.getString(_cursorIndexOfTitleFa);
                final String _tmpCover;
                _tmpCover = _cursor.getString(_cursorIndexOfCover);
                final String _tmpFollowersCount;
                _tmpFollowersCount = _cursor.getString(_cursorIndexOfFollowersCount);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final long _tmpDateAdded;
                _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
                // Arguments follow the constructor's parameter order. Because most are Strings,
                // swapping two of them would still compile but store values in the wrong fields.
                _item = new RecentSearch(_tmpId, _tmpMediaId, _tmpArtistName, _tmpArtistNameFa, _tmpTitle, _tmpTitleFa, _tmpCover, _tmpFollowersCount, _tmpType, _tmpDateAdded);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so a failed read still releases the cursor.
            _cursor.close();
        }
    }

    public RecentSearchCallable(RecentSearchDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        // The query goes back to Room's pool only when this object is finalized, not at the end of
        // call.
        query.release();
    }

}
