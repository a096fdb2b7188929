package app.dao;

import android.database.Cursor;

import app.media.cache.CachedSongInfo;

import g0.u.j_2;
import g0.u.p.b;
import o.h.a;

import java.util.concurrent.Callable;

/**
 * Reads at most one favorite song from the given query and maps every favorite_song_medias column
 * onto a CachedSongInfo.
 */
public class FavoriteSongQuery implements Callable<CachedSongInfo> {
    public final FavoriteSongDaoImpl dao;
    public final j_2 statement;
    public FavoriteSongQuery(final FavoriteSongDaoImpl dao,
                j_2 statement){
        this.dao=dao;
        this.statement = statement;
    }
    /**
     * call() closes only its cursor; the statement is released here, when this object is
     * collected, so it outlives each call.
     */
    @Override
    public void finalize() {
        this.statement.m();
    }

    @Override
    public CachedSongInfo call() {
        final Cursor _cursor = b.b(dao.database, statement, false, null);
        try {
            // Columns are found by name, so the select list may use any order. The id column fills
            // rowId, and post_id fills the id field.
            final int _cursorIndexOfRowId = a.B(_cursor, "id");
            final int _cursorIndexOfId = a.B(_cursor, "post_id");
            final int _cursorIndexOfMediaName = a.B(_cursor, "music_name");
            final int _cursorIndexOfMediaNameFa = a.B(_cursor, "music_name_fa");
            final int _cursorIndexOfArtistName = a.B(_cursor, "artist_name");
            final int _cursorIndexOfArtistNameFa = a.B(_cursor, "artist_name_fa");
            final int _cursorIndexOfArtistId = a.B(_cursor, "artist_id");
            final int _cursorIndexOfDateAdded = a.B(_cursor, "date_added");
            final int _cursorIndexOfLikesCount = a.B(_cursor, "likes");
            final int _cursorIndexOfDislikesCount = a.B(_cursor, "dislikes");
            final int _cursorIndexOfViewsCount = a.B(_cursor, "views");
            final int _cursorIndexOfUrl = a.B(_cursor, "url");
            final int _cursorIndexOfImageLink = a.B(_cursor, "image");
            final int _cursorIndexOfSquaredImageLink = a.B(_cursor, "squaredImageLink");
            // link128 fills lqLink and link320 fills hqLink.
            final int _cursorIndexOfLqLink = a.B(_cursor, "link128");
            final int _cursorIndexOfHqLink = a.B(_cursor, "link320");
            final int _cursorIndexOfLyrics = a.B(_cursor, "lyrics");
            final int _cursorIndexOfCachedAtMillis = a.B(_cursor, "timeCreation");
            final CachedSongInfo _result;
            // Only the first row is read and any further rows are ignored; an empty result yields
            // null.
            if(_cursor.moveToFirst()) {
                _result = new CachedSongInfo();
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
            _cursor.close();
        }
    }
}
