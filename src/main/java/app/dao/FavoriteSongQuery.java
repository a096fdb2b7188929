/*
 * Reads one CachedSongInfo from a query the caller has already built and bound, mapping
 * favorite_song_medias columns back onto the fields FavoriteSongDaoImpl writes from. As a Callable
 * it can be handed to code that runs it later or more than once. Each call opens and closes its
 * own cursor. The statement stays with the instance until finalize releases it.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.media.cache.CachedSongInfo;


import java.util.concurrent.Callable;

public class FavoriteSongQuery implements Callable<CachedSongInfo> {
    public final FavoriteSongDaoImpl dao;
    public final RoomSQLiteQuery statement;
    public FavoriteSongQuery(final FavoriteSongDaoImpl dao,
                RoomSQLiteQuery statement){
        this.dao=dao;
        this.statement = statement;
    }
    /**
     * Returns the statement to Room's pool only when this object is collected; call never releases
     * it, so the same bound query can run on every call.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }

    @Override
    public CachedSongInfo call() {
        // false asks DBUtil not to copy the cursor, and null passes no cancellation signal. The
        // statement's SQL decides which rows come back, and it must select every column looked up
        // below.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Columns are found by name, so their order in the statement does not matter, but any
            // missing column makes getColumnIndexOrThrow throw before a row is read.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
            final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_name");
            final int _cursorIndexOfMediaNameFa = CursorUtil.getColumnIndexOrThrow(_cursor, "music_name_fa");
            final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
            final int _cursorIndexOfArtistNameFa = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name_fa");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
            final int _cursorIndexOfDislikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikes");
            final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfSquaredImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "squaredImageLink");
            final int _cursorIndexOfLqLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link128");
            final int _cursorIndexOfHqLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link320");
            final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
            final int _cursorIndexOfCachedAtMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreation");
            final CachedSongInfo _result;
            // Only the first row is used: with three matching rows the other two are ignored, and
            // with none the method returns null instead of throwing.
            if(_cursor.moveToFirst()) {
                _result = new CachedSongInfo();
                // The id column fills rowId and post_id fills id, mirroring the positions the
                // insert binds from.
                _result.rowId = _cursor.getLong(_cursorIndexOfRowId);
                _result.id = _cursor.getString(_cursorIndexOfId);
                _result.mediaName = _cursor.getString(_cursorIndexOfMediaName);
                _result.mediaNameFa = _cursor.getString(_cursorIndexOfMediaNameFa);
                _result.artistName = _cursor.getString(_cursorIndexOfArtistName);
                _result.artistNameFa = _cursor.getString(_cursorIndexOfArtistNameFa);
                _result.artistId = _cursor.getString(_cursorIndexOfArtistId);
                _result.dateAdded = _cursor.getString(_cursorIndexOfDateAdded);
                _result.likesCount = _cursor.getString(_cursorIndexOfLikesCount);
                _result.dislikesCount = _cursor.getString(_cursorIndexOfDislikesCount);
                _result.viewsCount = _cursor.getString(_cursorIndexOfViewsCount);
                _result.url = _cursor.getString(_cursorIndexOfUrl);
                _result.imageLink = _cursor.getString(_cursorIndexOfImageLink);
                _result.squaredImageLink = _cursor.getString(_cursorIndexOfSquaredImageLink);
                _result.lqLink = _cursor.getString(_cursorIndexOfLqLink);
                _result.hqLink = _cursor.getString(_cursorIndexOfHqLink);
                _result.lyrics = _cursor.getString(_cursorIndexOfLyrics);
                _result.timeCreation = _cursor.getLong(_cursorIndexOfCachedAtMillis);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed even when a lookup or read throws, while the statement stays
            // open for the next call.
            _cursor.close();
        }
    }
}
