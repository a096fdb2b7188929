/*
 * Writes and deletes cached video records in the video_medias table through Room. The constructor
 * prepares, once per database, an insertion adapter that binds 21 CachedVideo fields into an
 * INSERT OR REPLACE, plus two shared delete statements: one for a single post_id and one for the
 * whole table. deleteById borrows the per-post statement, runs it inside a transaction and hands
 * it back. VideoMediaListCallable uses the db field for reads with a matching column mapping.
 */
package app.db.dao.media;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import java.util.concurrent.atomic.AtomicBoolean;

import app.media.cache.CachedVideo;

public final class VideoMediaDaoImpl implements VideoMediaDao {
  /**
   * Database that all statements here are bound to; VideoMediaListCallable reads it to run list
   * queries.
   */
  public final RoomDatabase db;

  public final EntityInsertionAdapter<CachedVideo> __insertionAdapterOfCachedVideo;

  /**
   * Compiled DELETE reused across calls; deleteById acquires it and releases it around each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByPostId;

  /**
   * Deletes every row of video_medias, whatever the post.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  public VideoMediaDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCachedVideo = new EntityInsertionAdapter<CachedVideo>(__db) {
      @Override
      public String createQuery() {
        // As with songs, nullif stores a rowId of 0 as NULL, and a row that clashes on a unique or
        // primary key replaces the stored one.
        return "INSERT OR REPLACE INTO `video_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link480`,`link720`,`link1080`,`songId`,`songLQLink`,`songHQLink`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders follow the column list: rowId goes to id, id to post_id, songName to
      // music_name, coverSmall to image, and so on up to timeCreation at 21. A null String is
      // bound as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, CachedVideo value) {
        stmt.bindLong(1, value.rowId);
        if (value.id == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.id);
        }
        if (value.songName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.songName);
        }
        if (value.songNameFa == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.songNameFa);
        }
        if (value.artistName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.artistName);
        }
        if (value.artistNameFa == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.artistNameFa);
        }
        if (value.artistId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.artistId);
        }
        if (value.dateAdded == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dateAdded);
        }
        if (value.likesCount == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.likesCount);
        }
        if (value.dislikesCount == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dislikesCount);
        }
        if (value.viewsCount == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.viewsCount);
        }
        if (value.url == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.url);
        }
        if (value.coverSmall == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.coverSmall);
        }
        if (value.squaredImageLink == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.squaredImageLink);
        }
        if (value.link480 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.link480);
        }
        if (value.link720 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.link720);
        }
        if (value.link1080 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.link1080);
        }
        if (value.songId == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.songId);
        }
        if (value.songLQLink == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.songLQLink);
        }
        if (value.songHQLink == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.songHQLink);
        }
        stmt.bindLong(21, value.timeCreation);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByPostId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM video_medias WHERE post_id = ?";
        return query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM video_medias";
        return query;
      }
    };
  }

  /**
   * Removes every video_medias row whose post_id equals postId; with a null postId the comparison
   * is never true and nothing is removed. The delete runs in its own transaction. endTransaction
   * commits only after setTransactionSuccessful, so an exception from executeUpdateDelete rolls
   * the delete back, and the statement is released in either case.
   */
  @Override
  public void deleteById(final String postId) {
    // Room's check that this blocking call is not made inside a suspending transaction it cannot
    // join.
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPostId.acquire();
    if (postId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, postId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteByPostId.release(_stmt);
    }
  }
}
