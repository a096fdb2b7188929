/*
 * Turns every row of a prepared query into a PlaylistMedia and collects them in cursor order. The
 * loader owns its query: each call opens and closes a fresh cursor over it, and the query goes
 * back to Room's pool only when the loader is finalized. It reads the database through the
 * PlaylistMediaDaoImpl it holds.
 */
package app.db.dao.media;

import static app.widgets.binding.BindingAdapters.getColumnIndex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.media.cache.PlaylistMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PlaylistMediaLoader implements Callable<List<PlaylistMedia>> {


    /**
     * Only its database field is read.
     */
    public final PlaylistMediaDaoImpl playlistMediaDao;
    public final RoomSQLiteQuery statement;

    public PlaylistMediaLoader(PlaylistMediaDaoImpl playlistMediaDao, RoomSQLiteQuery statement) {
        this.playlistMediaDao = playlistMediaDao;
        this.statement = statement;
    }

    @Override
    public List<PlaylistMedia> call() {
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(playlistMediaDao.database, statement, false, null);
        try {
            // Columns are found by name once before the loop, so the mapping holds whatever order
            // the SELECT returns them in.
            final int _cursorIndexOfId = getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPlaylistId = getColumnIndex(_cursor, "playlistID");
            final int _cursorIndexOfUrl = getColumnIndex(_cursor, "url");
            final int _cursorIndexOfArtistName = getColumnIndex(_cursor, "artistName");
            final int _cursorIndexOfArtistNameFa = getColumnIndex(_cursor, "artistNameFa");
            final int _cursorIndexOfTitle = getColumnIndex(_cursor, "title");
            final int _cursorIndexOfTitleFa = getColumnIndex(_cursor, "titleFa");
            final int _cursorIndexOfCoverLarge = getColumnIndex(_cursor, "coverLarge");
            final int _cursorIndexOfLikesCount = getColumnIndex(_cursor, "likesCount");
            final int _cursorIndexOfDislikesCount = getColumnIndex(_cursor, "dislikesCount");
            final int _cursorIndexOfViewsCount = getColumnIndex(_cursor, "viewsCount");
            final int _cursorIndexOfTracksCount = getColumnIndex(_cursor, "tracksCount");
            // Capacity comes from the row count; zero rows yields an empty list, never null.
            final List<PlaylistMedia> _result = new ArrayList<PlaylistMedia>(_cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext reads each row exactly
            // once.
            while(_cursor.moveToNext()) {
                final PlaylistMedia _item;
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpArtistName;
                _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
                final String _tmpArtistNameFa;
                _tmpArtistNameFa = _cursor.getString(_cursorIndexOfArtistNameFa);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpTitleFa;
                _tmpTitleFa = _cursor.getString(_cursorIndexOfTitleFa);
                final String _tmpCoverLarge;
                _tmpCoverLarge = _cursor.getString(_cursorIndexOfCoverLarge);
                final String _tmpLikesCount;
                _tmpLikesCount = _cursor.getString(_cursorIndexOfLikesCount);
                final String _tmpDislikesCount;
                _tmpDislikesCount = _cursor.getString(_cursorIndexOfDislikesCount);
                final String _tmpViewsCount;
                _tmpViewsCount = _cursor.getString(_cursorIndexOfViewsCount);
                final String _tmpTracksCount;
                _tmpTracksCount = _cursor.getString(_cursorIndexOfTracksCount);
                // The arguments follow the twelve playlist_medias columns in order.
                _item = new PlaylistMedia(_tmpId,_tmpPlaylistId,_tmpUrl,_tmpArtistName,_tmpArtistNameFa,_tmpTitle,_tmpTitleFa,_tmpCoverLarge,_tmpLikesCount,_tmpDislikesCount,_tmpViewsCount,_tmpTracksCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even if a row fails to map; the partial list is then dropped
            // along with the exception.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool at finalization; call must not run after that.
        statement.release();
    }
}
