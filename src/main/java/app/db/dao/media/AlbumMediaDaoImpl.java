/*
 * Reads, writes and deletes rows of the album_medias table, each row mapped to an AlbumMedia2 with
 * fourteen columns. Inserts go through a public EntityInsertionAdapter, and single lookups run
 * synchronously on the calling thread. The full list is exposed as LiveData backed by
 * AlbumMediaLoader, and deletes use a shared compiled statement inside a transaction. All of these
 * share the one RoomDatabase given to the constructor, which is held under two field names.
 */
package app.db.dao.media;

import java.util.List;
import androidx.lifecycle.LiveData;
import static app.widgets.binding.BindingAdapters.getColumnIndex;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.cache.AlbumMedia2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AlbumMediaDaoImpl implements AlbumMediaDao {
    /**
     * AlbumMediaLoader reads this field to run the list query against this database.
     */
    public final RoomDatabase database;
    /** The same database under the name the view models read. */
    public final RoomDatabase db;

    /**
     * Writes AlbumMedia2 rows; bind fills the fourteen placeholders of createQuery in column
     * order.
     */
    public final EntityInsertionAdapter<AlbumMedia2> insertionAdapter;

    /**
     * Compiled once and reused; each acquire must be paired with a release, as deleteById shows.
     */
    public final SharedSQLiteStatement deleteByAlbumIdStatement;

    public AlbumMediaDaoImpl(RoomDatabase database) {
        this.database = database;
        this.db = database;
        insertionAdapter = new EntityInsertionAdapter<AlbumMedia2>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, AlbumMedia2 value) {
                // An id of 0 reaches SQL as NULL through the nullif in the insert query.
                statement.bindLong(1, value.id);

                if (value.albumID == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.albumID);
                }

                if (value.url == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.url);
                }

                if (value.dateAdded == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.dateAdded);
                }

                if (value.artistID == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.artistID);
                }

                if (value.artistName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.artistName);
                }

                if (value.artistNameFa == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.artistNameFa);
                }

                if (value.title == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.title);
                }

                if (value.titleFa == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.titleFa);
                }

                if (value.coverLarge == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.coverLarge);
                }

                // Counts such as likes, views and tracks are kept as text, not numbers, so they
                // are bound with bindString.
                if (value.likesCount == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.likesCount);
                }

                if (value.dislikesCount == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.dislikesCount);
                }

                if (value.viewsCount == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.viewsCount);
                }

                if (value.tracksCount == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.tracksCount);
                }
            }

            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a row that conflicts on a unique key is overwritten
                // instead of raising an error, so saving the same album twice keeps one row if
                // albumID or id is unique.
                return "INSERT OR REPLACE INTO `album_medias` (`id`,`albumID`,`url`,`dateAdded`,`artistID`,`artistName`,`artistNameFa`,`title`,`titleFa`,`coverLarge`,`likesCount`,`dislikesCount`,`viewsCount`,`tracksCount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        deleteByAlbumIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM album_medias WHERE albumID = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override
    public AlbumMedia2 findByAlbumId(String albumId) {
        // The query is taken from Room's pool with one argument slot and must be released, which
        // the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album_medias WHERE albumID = ? LIMIT 1", 1);
        // SQL treats albumID = NULL as unknown, so a null albumId binds NULL, the lookup finds no
        // row, and the method returns null.
        if (albumId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, albumId);
        }
        // Room throws here if this runs while a suspending transaction is open on the database.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        final AlbumMedia2 _result;
        try {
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
            // LIMIT 1 caps the result at one row, so moveToFirst decides between a mapped album
            // and null.
            if(_cursor.moveToFirst()) {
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
                // The constructor arguments follow the table's column order, with id first and
                // tracksCount last.
                _result = new AlbumMedia2(_tmpId,_tmpAlbumId,_tmpUrl,_tmpDateAdded,_tmpArtistId,_tmpArtistName,_tmpArtistNameFa,_tmpTitle,_tmpTitleFa,_tmpCoverLarge,_tmpLikesCount,_tmpDislikesCount,_tmpViewsCount,_tmpTracksCount);
            } else {
                _result = null;
            }
        } finally {
            // The cursor is closed before the pooled query is released, and both happen even when
            // reading a column throws.
            _cursor.close();
            _statement.release();
        }
        return _result;
    }

    /**
     * Every downloaded album; the LiveData runs the query again whenever album_medias changes.
     */
    @Override
    public LiveData<List<AlbumMedia2>> getAlbums() {
        // Unlike in findByAlbumId, this query is not released here. AlbumMediaLoader owns it and
        // releases it in finalize, because the LiveData reruns it on every change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM album_medias", 0);
        // The false flag runs the loader outside a transaction, and Room invokes the loader on its
        // query executor instead of the caller's thread.
        return database.getInvalidationTracker().createLiveData(new String[]{"album_medias"}, false, new AlbumMediaLoader(this, _statement));
    }

    /**
     * Deletes every row whose albumID equals the given id; a null id matches nothing.
     */
    @Override
    public void deleteById(final String albumId) {
        // The check comes before the statement is acquired, so a failing call leaves nothing to
        // release.
        database.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement, or a new one if the shared one is
        // already in use.
        final SupportSQLiteStatement _stmt = deleteByAlbumIdStatement.acquire();
        if (albumId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, albumId);
        }
        // The delete runs inside its own transaction so Room's invalidation tracker notices the
        // change to album_medias, which makes the LiveData from getAlbums reload.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release follows endTransaction so the statement returns for reuse only after the
            // transaction closes, including when the delete throws.
            deleteByAlbumIdStatement.release(_stmt);
        }
    }
}
