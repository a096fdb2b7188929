package app.db.dao.media;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import app.media.cache.CachedSongDetail;
import g0.u.b;
import g0.u.h;
import g0.u.j_2;
import g0.u.m_2;
import g0.x.a.f.f;

/**
 * Reads and writes rows of the song_medias table as CachedSongDetail objects. The column named id
 * holds rowId, while the field named id is stored in post_id.
 */
public final class SongMediaDaoImpl implements SongMediaDao {
  public final h db;

  public final b<CachedSongDetail> __insertionAdapterOfCachedSongDetail;

  public final m_2 __preparedStmtOfDeleteByPostId;

  public SongMediaDaoImpl(h __db) {
    this.db = __db;
    this.__insertionAdapterOfCachedSongDetail = new b<CachedSongDetail>(__db) {
      @Override
      public String b() {
        // Placeholders are filled by position, so this column list and the bind indexes in d must
        // stay in the same order. nullif(?, 0) turns a rowId of 0 into NULL for the id column.
        // With OR REPLACE, a row that clashes on a unique key is replaced instead of rejected.
        return "INSERT OR REPLACE INTO `song_medias` (`id`,`post_id`,`collectionID`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`artistsInfo`,`date_added`,`likes`,`coverLarge`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link128`,`link320`,`lyrics`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f stmt, CachedSongDetail value) {
        // Index 1 feeds nullif, so a new object with rowId 0 writes NULL to id, not 0.
        stmt.e.bindLong(1, value.rowId);
        if (value.id == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.id);
        }
        if (value.collectionId == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.collectionId);
        }
        if (value.mediaName == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.mediaName);
        }
        if (value.mediaNameFa == null) {
          stmt.e.bindNull(5);
        } else {
          stmt.e.bindString(5, value.mediaNameFa);
        }
        if (value.artistName == null) {
          stmt.e.bindNull(6);
        } else {
          stmt.e.bindString(6, value.artistName);
        }
        if (value.artistNameFa == null) {
          stmt.e.bindNull(7);
        } else {
          stmt.e.bindString(7, value.artistNameFa);
        }
        if (value.artistId == null) {
          stmt.e.bindNull(8);
        } else {
          stmt.e.bindString(8, value.artistId);
        }
        if (value.artistsJson == null) {
          stmt.e.bindNull(9);
        } else {
          stmt.e.bindString(9, value.artistsJson);
        }
        if (value.dateAdded == null) {
          stmt.e.bindNull(10);
        } else {
          stmt.e.bindString(10, value.dateAdded);
        }
        // Counts are kept as text, and a null count field is stored as NULL, not 0.
        if (value.likesCount == null) {
          stmt.e.bindNull(11);
        } else {
          stmt.e.bindString(11, value.likesCount);
        }
        if (value.coverLarge == null) {
          stmt.e.bindNull(12);
        } else {
          stmt.e.bindString(12, value.coverLarge);
        }
        if (value.dislikesCount == null) {
          stmt.e.bindNull(13);
        } else {
          stmt.e.bindString(13, value.dislikesCount);
        }
        if (value.viewsCount == null) {
          stmt.e.bindNull(14);
        } else {
          stmt.e.bindString(14, value.viewsCount);
        }
        if (value.url == null) {
          stmt.e.bindNull(15);
        } else {
          stmt.e.bindString(15, value.url);
        }
        if (value.imageLink == null) {
          stmt.e.bindNull(16);
        } else {
          stmt.e.bindString(16, value.imageLink);
        }
        if (value.squaredImageLink == null) {
          stmt.e.bindNull(17);
        } else {
          stmt.e.bindString(17, value.squaredImageLink);
        }
        // lqLink goes to link128 and hqLink to link320, so the field and column names differ here.
        if (value.lqLink == null) {
          stmt.e.bindNull(18);
        } else {
          stmt.e.bindString(18, value.lqLink);
        }
        if (value.hqLink == null) {
          stmt.e.bindNull(19);
        } else {
          stmt.e.bindString(19, value.hqLink);
        }
        if (value.lyrics == null) {
          stmt.e.bindNull(20);
        } else {
          stmt.e.bindString(20, value.lyrics);
        }
        // timeCreation is a primitive long, so it is always bound and never NULL.
        stmt.e.bindLong(21, value.timeCreation);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByPostId = new m_2(__db) {
      @Override
      public String b() {
        // Removes every row with that post id, not just one.
        final String query = "DELETE FROM song_medias WHERE post_id = ?";
        return query;
      }
    };
    new AtomicBoolean(false);
  }

  /**
   * Returns the first row whose post_id equals postId, or null when none does.
   */
  public CachedSongDetail findByPostId(final String postId) {
    // There is no ORDER BY, so if several rows share a post id, which one LIMIT 1 returns is not
    // fixed.
    final String _sql = "SELECT * FROM song_medias WHERE post_id = ? LIMIT 1";
    final j_2 _statement = j_2.f(_sql, 1);
    int _argIndex = 1;
    // In SQL, "post_id = NULL" is never true, so a null postId always returns null.
    if (postId == null) {
      _statement.i(_argIndex);
    } else {
      _statement.k(_argIndex, postId);
    }
    db.b();
    final Cursor _cursor = g0.u.p.b.b(db, _statement, false, null);
    try {
      // These names must match the column names in the INSERT above. Renaming a column in only one
      // place breaks the other.
      final int _cursorIndexOfRowId = o.h.a.B(_cursor, "id");
      final int _cursorIndexOfId = o.h.a.B(_cursor, "post_id");
      final int _cursorIndexOfCollectionId = o.h.a.B(_cursor, "collectionID");
      final int _cursorIndexOfMediaName = o.h.a.B(_cursor, "music_name");
      final int _cursorIndexOfMediaNameFa = o.h.a.B(_cursor, "music_name_fa");
      final int _cursorIndexOfArtistName = o.h.a.B(_cursor, "artist_name");
      final int _cursorIndexOfArtistNameFa = o.h.a.B(_cursor, "artist_name_fa");
      final int _cursorIndexOfArtistId = o.h.a.B(_cursor, "artist_id");
      final int _cursorIndexOfArtistsJson = o.h.a.B(_cursor, "artistsInfo");
      final int _cursorIndexOfDateAdded = o.h.a.B(_cursor, "date_added");
      final int _cursorIndexOfLikesCount = o.h.a.B(_cursor, "likes");
      final int _cursorIndexOfCoverLarge = o.h.a.B(_cursor, "coverLarge");
      final int _cursorIndexOfDislikesCount = o.h.a.B(_cursor, "dislikes");
      final int _cursorIndexOfViewsCount = o.h.a.B(_cursor, "views");
      final int _cursorIndexOfUrl = o.h.a.B(_cursor, "url");
      final int _cursorIndexOfImageLink = o.h.a.B(_cursor, "image");
      final int _cursorIndexOfSquaredImageLink = o.h.a.B(_cursor, "squaredImageLink");
      final int _cursorIndexOfLqLink = o.h.a.B(_cursor, "link128");
      final int _cursorIndexOfHqLink = o.h.a.B(_cursor, "link320");
      final int _cursorIndexOfLyrics = o.h.a.B(_cursor, "lyrics");
      final int _cursorIndexOfTimeCreation = o.h.a.B(_cursor, "timeCreation");
      final CachedSongDetail _result;
      // moveToFirst is false on an empty result, and that is the only path that returns null.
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
      _cursor.close();
      _statement.m();
    }
  }
}
