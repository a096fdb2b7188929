/*
 * Reads every row of a prepared query into a list of AlbumMedia2, one object per row in cursor
 * order. The loader owns the query: each call reruns it and opens a new cursor, and the statement
 * returns to Room's pool only when the loader is finalized. AlbumMediaDaoImpl.getAlbums builds one
 * loader around SELECT * FROM album_medias and hands it to a LiveData.
 */
package app.db.dao.media;

import static app.widgets.binding.BindingAdapters.getColumnIndex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.media.cache.AlbumMedia2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AlbumMediaLoader implements Callable<List<AlbumMedia2>> {

    /**
     * Only its database field is used, to run the query.
     */
    public final AlbumMediaDaoImpl albumMediaDao;
    public final RoomSQLiteQuery statement;

    public AlbumMediaLoader(AlbumMediaDaoImpl albumMediaDao, RoomSQLiteQuery statement) {
        this.albumMediaDao = albumMediaDao;
        this.statement = statement;
    }

    @Override
    public List<AlbumMedia2> call() {
        // No cancellation signal is passed and maybeCopy is false, so the returned cursor is not
        // copied into memory first.
        final Cursor _cursor = DBUtil.query(albumMediaDao.database, statement, false, null);
        try {
            // Indexes are looked up once by name, so the loop does not depend on the column order
            // of SELECT *.
            final int _cursorIndexOfId = getColumnIndex(_cursor, "id");
            final int _cursorIndexOfAlbumId = getColumnIndex(_cursor, "albumID");
            final int _cursorIndexOfUrl = getColumnIndex(_cursor, "url");
            final int _cursorIndexOfDateAdded = getColumnIndex(_cursor, "dateAdded");
            final int _cursorIndexOfArtistId = getColumnIndex(_cursor, "artistID");
            final int _cursorIndexOfArtistName = getColumnIndex(_cursor, "artistName");
            final int _cursorIndexOfArtistNameFa = getColumnIndex(_cursor, "artistNameFa");
            final int _cursorIndexOfTitle = getColumnIndex(_cursor, "title");
            final int _cursorIndexOfTitleFa = getColumnIndex(_cursor, "titleFa");
            final int _cursorIndexOfCoverLarge = getColumnIndex(_cursor, "coverLarge");
            final int _cursorIndexOfLikesCount = getColumnIndex(_cursor, "likesCount");
            final int _cursorIndexOfDislikesCount = getColumnIndex(_cursor, "dislikesCount");
            final int _cursorIndexOfViewsCount = getColumnIndex(_cursor, "viewsCount");
            final int _cursorIndexOfTracksCount = getColumnIndex(_cursor, "tracksCount");
            // getCount sizes the list up front; with zero rows the list starts empty and is
            // returned that way.
            final List<AlbumMedia2> _result = new ArrayList<AlbumMedia2>(_cursor.getCount());
            // A new cursor sits before the first row, so moveToNext visits each row once, from
            // first to last.
            while(_cursor.moveToNext()) {
                final AlbumMedia2 _item;
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpAlbumId;
                _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                final String _tmpDateAdded;
                _tmpDateAdded = _cursor.getString(_cursorIndexOfDateAdded);
                final String _tmpArtistId;
                _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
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
                // The arguments follow the column order of album_medias and match the fourteen
                // indexes looked up above.
                _item = new AlbumMedia2(_tmpId,_tmpAlbumId,_tmpUrl,_tmpDateAdded,_tmpArtistId,_tmpArtistName,_tmpArtistNameFa,_tmpTitle,_tmpTitleFa,_tmpCoverLarge,_tmpLikesCount,_tmpDislikesCount,_tmpViewsCount,_tmpTracksCount);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally also covers a failed row read; the list is returned only when
            // every row has been read.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releasing in finalize ties the pooled query's lifetime to the loader; call must not run
        // once this has happened.
        statement.release();
    }
}
