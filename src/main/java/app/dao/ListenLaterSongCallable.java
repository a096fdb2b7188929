/*
 * Reads rows of the listen-later table into CachedSong objects. A DAO builds a RoomSQLiteQuery
 * with its arguments already bound and passes it, together with itself, to the constructor. call
 * runs that query on the DAO's db and maps each cursor row to a new CachedSong. call opens and
 * closes its own cursor, while the query stays held by the callable until finalize returns it to
 * Room's pool.
 */
package app.dao;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.media.cache.CachedSong;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ListenLaterSongCallable implements Callable<List<CachedSong>> {

    public final RoomSQLiteQuery query;
    public final ListenLaterSongDao_Impl dao;


    @Override
    public List<CachedSong> call() {
        final RoomSQLiteQuery _statement = query;
        // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(dao.db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the result lacks a name, so the query must select
            // all eighteen columns, as SELECT * does.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
            final int _cursorIndexOfSongName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_name");
            final int _cursorIndexOfSongNameFa = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "music_name_fa");
            final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "artist_name");
            final int _cursorIndexOfArtistNameFa = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "artist_name_fa");
            final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
            final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
            final int _cursorIndexOfDislikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikes");
            final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfCoverLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfSquaredImageLink = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "squaredImageLink");
            final int _cursorIndexOfLink128 = CursorUtil.getColumnIndexOrThrow(_cursor, "link128");
            final int _cursorIndexOfLink320 = CursorUtil.getColumnIndexOrThrow(_cursor, "link320");
            final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
            final int _cursorIndexOfTimeCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreation");
            // Sized from the row count; a query matching nothing yields an empty list, never null.
            final List<CachedSong> _result = new ArrayList<CachedSong>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CachedSong _item;
                _item = new CachedSong();
                // The table's id column becomes rowId, while post_id becomes the field named id;
                // the image column later fills coverLarge.
                _item.rowId = _cursor.getLong(_cursorIndexOfId);
                // getString yields null for a NULL column, matching how the insertion adapter
                // writes null fields.
                _item.id = _cursor.getString(_cursorIndexOfPostId);
                _item.songName = _cursor.getString(_cursorIndexOfSongName);
                _item.songNameFa = _cursor.getString(_cursorIndexOfSongNameFa);
                _item.artistName = _cursor.getString(_cursorIndexOfArtistName);
                _item.artistNameFa = _cursor.getString(_cursorIndexOfArtistNameFa);
                _item.artistId = _cursor.getString(_cursorIndexOfArtistId);
                _item.dateAdded = _cursor.getString(_cursorIndexOfDateAdded);
                _item.likesCount = _cursor.getString(_cursorIndexOfLikesCount);
                _item.dislikesCount = _cursor.getString(_cursorIndexOfDislikesCount);
                _item.viewsCount = _cursor.getString(_cursorIndexOfViewsCount);
                _item.url = _cursor.getString(_cursorIndexOfUrl);
                _item.coverLarge = _cursor.getString(_cursorIndexOfCoverLarge);
                _item.squaredImageLink = _cursor.getString(_cursorIndexOfSquaredImageLink);
                _item.link128 = _cursor.getString(_cursorIndexOfLink128);
                _item.link320 = _cursor.getString(_cursorIndexOfLink320);
                _item.lyrics = _cursor.getString(_cursorIndexOfLyrics);
                _item.timeCreation = _cursor.getLong(_cursorIndexOfTimeCreation);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so the cursor is freed even when a column lookup or read throws.
            _cursor.close();
        }
    }

    public ListenLaterSongCallable(ListenLaterSongDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        // Returns the pooled query to Room only when the collector finalizes this object, not when
        // call completes.
        query.release();
    }

}
