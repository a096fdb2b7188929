/*
 * Writes, looks up and deletes rows of the playlist_medias table, each mapped to a PlaylistMedia
 * with twelve columns. The insert adapter and the delete statement are public fields for callers
 * to run. findByPlaylistId runs a blocking single-row lookup on the calling thread.
 * PlaylistMediaLoader reads the database field to list rows through the same connection.
 */
package app.db.dao.media;

import static app.widgets.binding.BindingAdapters.getColumnIndex;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.cache.PlaylistMedia;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaylistMediaDaoImpl implements PlaylistMediaDao {
    /**
     * PlaylistMediaLoader runs its query through this field.
     */
    public final RoomDatabase database;
    /** The same database under the name the view models read. */
    public final RoomDatabase db;

    /**
     * Its bind fills the twelve placeholders of createQuery in the listed column order.
     */
    public final EntityInsertionAdapter<PlaylistMedia> insertionAdapter;

    /**
     * Callers acquire it, bind the playlist id at position 1, execute it and then release it,
     * which is the pattern AlbumMediaDaoImpl.deleteById follows inside a transaction.
     */
    public final SharedSQLiteStatement deleteStatement;

    public PlaylistMediaDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        // The adapter is built once per DAO, and Room compiles createQuery once and reuses it for
        // each insert.
        insertionAdapter = new EntityInsertionAdapter<PlaylistMedia>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, PlaylistMedia value) {
                // An id of 0 is turned into NULL by the nullif in the insert query.
                statement.bindLong(1, value.id);

                // Null strings are bound with bindNull so the column gets SQL NULL.
                if (value.playlistID == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.playlistID);
                }

                if (value.url == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.url);
                }

                if (value.artistName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.artistName);
                }

                if (value.artistNameFa == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.artistNameFa);
                }

                if (value.title == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.title);
                }

                if (value.titleFa == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.titleFa);
                }

                if (value.coverLarge == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.coverLarge);
                }

                // Counts are kept as strings and stored as text.
                if (value.likesCount == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.likesCount);
                }

                if (value.dislikesCount == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.dislikesCount);
                }

                if (value.viewsCount == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.viewsCount);
                }

                if (value.tracksCount == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.tracksCount);
                }
            }

            @Override
            public String createQuery() {
                // Unlike album_medias, this table has no dateAdded or artistID columns, so the
                // positions run from one to twelve. INSERT OR REPLACE overwrites a row that
                // clashes on a unique key.
                return "INSERT OR REPLACE INTO `playlist_medias` (`id`,`playlistID`,`url`,`artistName`,`artistNameFa`,`title`,`titleFa`,`coverLarge`,`likesCount`,`dislikesCount`,`viewsCount`,`tracksCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Every row with the bound playlistID is removed; a NULL binding matches none,
                // since = NULL is never true in SQL.
                return "DELETE FROM playlist_medias WHERE playlistID = ?";
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * PlaylistMediaDao does not declare this method, so it can only be reached through the
     * implementation type. It returns the first matching row or null.
     */
    public PlaylistMedia findByPlaylistId(String playlistID) {
        // Pooled query with one argument slot; the finally block hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playlist_medias WHERE playlistID = ? LIMIT 1", 1);
        // A null playlistID binds NULL, which matches no row, so the method returns null.
        if (playlistID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, playlistID);
        }
        // Room throws here if a suspending transaction is open, before any cursor exists that
        // would need closing.
        database.assertNotSuspendingTransaction();
        // Starts null and stays null unless moveToFirst finds a row.
        PlaylistMedia _result = null;
        // maybeCopy is false and no cancellation signal is given.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
            // LIMIT 1 means at most one row comes back.
            if(_cursor.moveToFirst()) {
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
                // The arguments match the twelve columns in table order, with id first and
                // tracksCount last.
                _result = new PlaylistMedia(_tmpId,_tmpPlaylistId,_tmpUrl,_tmpArtistName,_tmpArtistNameFa,_tmpTitle,_tmpTitleFa,_tmpCoverLarge,_tmpLikesCount,_tmpDislikesCount,_tmpViewsCount,_tmpTracksCount);
            }
        } finally {
            // The cursor closes before the query returns to the pool, and both run even if a
            // column read throws.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }
}
