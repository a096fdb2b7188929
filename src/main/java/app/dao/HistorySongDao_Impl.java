/*
 * Sets up Room writes for the history_song_medias table. The constructor creates two objects that
 * share the same RoomDatabase. One is an insertion adapter that upserts one HistorySongMedia per
 * call through a thirteen-column INSERT OR REPLACE. The other is a shared statement that empties
 * the table. Room compiles each createQuery string and reuses the compiled statement, so both
 * objects hold SQL and binding rules and run nothing by themselves.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.HistorySongMedia;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class HistorySongDao_Impl implements HistorySongDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<HistorySongMedia> __insertionAdapterOfHistorySongMedia;

  /**
   * Shared DELETE without a WHERE clause: running it removes every history song row. It takes no
   * arguments, so nothing needs binding before it runs.
   */
  public final SharedSQLiteStatement clearStatement;

  public HistorySongDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHistorySongMedia = new EntityInsertionAdapter<HistorySongMedia>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unsaved id of 0 into NULL so SQLite assigns the key. Any other id,
        // say 12, replaces the row already stored under 12.
        final String _query = "INSERT OR REPLACE INTO `history_song_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`likes`,`dislikes`,`views`,`cover_small`,`cover_medium`,`cover_large`,`dateAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistorySongMedia value) {
        // Thirteen placeholders are filled in column-list order. Each nullable String is checked
        // because bindString does not take null, and dateAdded at position 13 goes in through
        // bindLong.
        stmt.bindLong(1, value.id);
        if (value.postId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.postId);
        }
        if (value.musicName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.musicName);
        }
        if (value.musicNameFa == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.musicNameFa);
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
        if (value.likes == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.likes);
        }
        if (value.dislikes == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.dislikes);
        }
        if (value.views == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.views);
        }
        if (value.coverSmall == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.coverSmall);
        }
        if (value.coverMedium == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.coverMedium);
        }
        if (value.coverLarge == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.coverLarge);
        }
        stmt.bindLong(13, value.dateAdded);
      }
    };
    // These flags are never read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history_song_medias";
        return _query;
      }
    };
  }
}
