/*
 * Stores and reads cached song records in the song_medias table through Room. The constructor
 * builds, once per database, an insertion adapter that copies 21 fields of a CachedSongDetail into
 * an INSERT OR REPLACE statement, plus a shared DELETE-by-post_id statement. findByPostId runs a
 * one-row SELECT and copies the columns back into a new object. Writes and reads must use the same
 * column-to-field mapping: the object's rowId lives in the id column and its id field in post_id.
 * SongMediaListCallable reads the database field so it can run list queries with that same
 * mapping.
 */
package app.db.dao.media;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import app.media.cache.CachedSongDetail;

public final class SongMediaDaoImpl implements MediaEntityMarker {
  /**
   * Database that every statement and query here is compiled against; SongMediaListCallable reads
   * it directly to run its own queries.
   */
  public final RoomDatabase database;

  /**
   * Builds and caches the compiled insert statement; its bind step fills the 21 placeholders in
   * the order of the column list.
   */
  public final EntityInsertionAdapter<CachedSongDetail> __insertionAdapterOfCachedSongDetail;

  /**
   * Shared DELETE statement, compiled once, handed out by acquire and taken back by release; it
   * removes every row with the bound post_id, so all duplicates of one post go together.
   */
  public final SharedSQLiteStatement deleteByIdStatement;

  public SongMediaDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfCachedSongDetail = new EntityInsertionAdapter<CachedSongDetail>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a rowId of 0 into NULL, so a fresh object does not write the literal key 0;
        // any other rowId is written as given. OR REPLACE makes a row that clashes on a unique or
        // primary key replace the stored row instead of failing.
        return "INSERT OR REPLACE INTO `song_medias` (`id`,`post_id`,`collectionID`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`artistsInfo`,`date_added`,`likes`,`coverLarge`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link128`,`link320`,`lyrics`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedSongDetail value) {
        // rowId is a primitive long and so never null; a value of 0 becomes NULL through the
        // nullif in the query.
        stmt.bindLong(1, value.rowId);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          // The object's id field goes to the post_id column, not to the id column, which holds
          // rowId.
          stmt.bindString(2, value.id);
        }
        if (value.collectionId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.collectionId);
        }
        if (value.mediaName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.mediaName);
        }
        if (value.mediaNameFa == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mediaNameFa);
        }
        if (value.artistName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.artistName);
        }
        if (value.artistNameFa == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.artistNameFa);
        }
        if (value.artistId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.artistId);
        }
        if (value.artistsJson == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.artistsJson);
        }
        if (value.dateAdded == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dateAdded);
        }
        if (value.likesCount == null) {
          stmt.bindNull(11);
        } else {
          // Likes, dislikes and views are held and stored as text, not as numbers.
          stmt.bindString(11, value.likesCount);
        }
        if (value.coverLarge == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.coverLarge);
        }
        if (value.dislikesCount == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.dislikesCount);
        }
        if (value.viewsCount == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.viewsCount);
        }
        if (value.url == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.url);
        }
        if (value.imageLink == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.imageLink);
        }
        if (value.squaredImageLink == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.squaredImageLink);
        }
        if (value.lqLink == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.lqLink);
        }
        if (value.hqLink == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.hqLink);
        }
        if (value.lyrics == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.lyrics);
        }
        // timeCreation is also primitive and is always bound as a number, 0 included.
        stmt.bindLong(21, value.timeCreation);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // post_id = ? with NULL bound is never true in SQL, so a null id deletes no rows.
        final String query = "DELETE FROM song_medias WHERE post_id = ?";
        return query;
      }
    };
    new AtomicBoolean(false);
  }

  /**
   * Returns the first song_medias row whose post_id equals postId, or null when none matches. The
   * query comes from Room's pool with one argument slot and must be released; the finally block
   * does this even if reading throws. A null postId is bound as NULL, and post_id = NULL never
   * matches, so a null postId always returns null.
   */
  public CachedSongDetail findByPostId(final String postId) {
    final String _sql = "SELECT * FROM song_medias WHERE post_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // Room's guard that this blocking call is not made inside a suspending transaction it cannot
    // join; it throws rather than running the query.
    database.assertNotSuspendingTransaction();
    // false and null: the cursor is not copied and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws IllegalArgumentException here instead of producing wrong data. Note that the id
      // column feeds rowId and post_id feeds the id field.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionID");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, "music_name");
      final int _cursorIndexOfMediaNameFa = CursorUtil.getColumnIndexOrThrow(_cursor, "music_name_fa");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
      final int _cursorIndexOfArtistNameFa = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name_fa");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
      final int _cursorIndexOfArtistsJson = CursorUtil.getColumnIndexOrThrow(_cursor, "artistsInfo");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "date_added");
      final int _cursorIndexOfLikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfCoverLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "coverLarge");
      final int _cursorIndexOfDislikesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislikes");
      final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "views");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfSquaredImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "squaredImageLink");
      final int _cursorIndexOfLqLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link128");
      final int _cursorIndexOfHqLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link320");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfTimeCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreation");
      final CachedSongDetail _result;
      // With LIMIT 1 there is at most one row. moveToFirst returns false on an empty result, and
      // the method then returns null.
      if (_cursor.moveToFirst()) {
        _result = new CachedSongDetail();
        _result.rowId = _cursor.getLong(_cursorIndexOfRowId);
        _result.id = _cursor.getString(_cursorIndexOfId);
        _result.collectionId = _cursor.getString(_cursorIndexOfCollectionId);
        _result.mediaName = _cursor.getString(_cursorIndexOfMediaName);
        _result.mediaNameFa = _cursor.getString(_cursorIndexOfMediaNameFa);
        _result.artistName = _cursor.getString(_cursorIndexOfArtistName);
        _result.artistNameFa = _cursor.getString(_cursorIndexOfArtistNameFa);
        _result.artistId = _cursor.getString(_cursorIndexOfArtistId);
        _result.artistsJson = _cursor.getString(_cursorIndexOfArtistsJson);
        _result.dateAdded = _cursor.getString(_cursorIndexOfDateAdded);
        _result.likesCount = _cursor.getString(_cursorIndexOfLikesCount);
        _result.coverLarge = _cursor.getString(_cursorIndexOfCoverLarge);
        _result.dislikesCount = _cursor.getString(_cursorIndexOfDislikesCount);
        _result.viewsCount = _cursor.getString(_cursorIndexOfViewsCount);
        _result.url = _cursor.getString(_cursorIndexOfUrl);
        _result.imageLink = _cursor.getString(_cursorIndexOfImageLink);
        _result.squaredImageLink = _cursor.getString(_cursorIndexOfSquaredImageLink);
        _result.lqLink = _cursor.getString(_cursorIndexOfLqLink);
        _result.hqLink = _cursor.getString(_cursorIndexOfHqLink);
        _result.lyrics = _cursor.getString(_cursorIndexOfLyrics);
        _result.timeCreation = _cursor.getLong(_cursorIndexOfTimeCreation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every exit path, whether by
      // return or by exception.
      _cursor.close();
      _statement.release();
    }
  }
}
