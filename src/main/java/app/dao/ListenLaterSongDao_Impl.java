/*
 * Keeps the listen-later song list in listen_later_song_medias. The constructor prepares three
 * reusable statements on one RoomDatabase: an upsert adapter for CachedSong, a delete by post_id
 * and a delete of every row. deleteById acquires the delete statement, binds the post id and runs
 * it in a transaction. checkIfExists binds a one-row SELECT and runs it synchronously through
 * ListenLaterSongCallable, which maps the cursor back to CachedSong. Both methods block the
 * calling thread.
 */
package app.dao;

import java.util.List;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.CachedSong;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class ListenLaterSongDao_Impl implements ListenLaterSongDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<CachedSong> insertionAdapter;

  /**
   * Takes one argument, the post id; deleteById acquires and releases it around each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement deleteAllStatement;

  public ListenLaterSongDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CachedSong>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a rowId of 0 as NULL so SQLite chooses the key. A nonzero rowId such
        // as 5 overwrites row 5 through OR REPLACE.
        return "INSERT OR REPLACE INTO `listen_later_song_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link128`,`link320`,`lyrics`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedSong value) {
        // Eighteen values go in column-list order: rowId fills the id column, and the String id
        // fills post_id, the key the delete and lookup queries match on. Null Strings become SQL
        // NULL since bindString does not take null.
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
        if (value.coverLarge == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.coverLarge);
        }
        if (value.squaredImageLink == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.squaredImageLink);
        }
        if (value.link128 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.link128);
        }
        if (value.link320 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.link320);
        }
        if (value.lyrics == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.lyrics);
        }
        stmt.bindLong(18, value.timeCreation);
      }
    };
    // This flag is never read.
    new AtomicBoolean(false);
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM listen_later_song_medias WHERE post_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM listen_later_song_medias";
        return _query;
      }
    };
  }

  @Override
  public void deleteById(final String postId) {
    db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, so it must go back through release once
    // this call is done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null postId binds NULL, and post_id = NULL is never true in SQL, so it deletes nothing.
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    db.beginTransaction();
    try {
      // The count of deleted rows is not used; deleting an id not in the list simply changes
      // nothing.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // Released after the transaction ends, so the statement is returned even when the delete
      // throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns the stored row for this post id, or null when the song is not in the list.
   */
  @Override
  public CachedSong checkIfExists(final String postId) {
    final String _sql = "SELECT * FROM listen_later_song_medias WHERE post_id = ? LIMIT 1";
    // Takes a pooled query sized for one argument; the 1 must match the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding NULL for a null postId makes the WHERE clause match no row, so the method returns
    // null.
    if (postId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, postId);
    }
    db.assertNotSuspendingTransaction();
    // Runs the callable directly on this thread. LIMIT 1 keeps the list at zero or one element, so
    // get(0) is the only possible match.
    final List<CachedSong> _rows = new ListenLaterSongCallable(this, _statement).call();
    return _rows.isEmpty() ? null : _rows.get(0);
  }
}
