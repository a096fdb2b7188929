/*
 * Prepares Room's write path for the history_album_medias table. The constructor keeps the
 * database and builds an insertion adapter: createQuery supplies one INSERT OR REPLACE statement,
 * and bind copies a HistoryAlbumMedia into its twelve placeholders. Room compiles the statement
 * from createQuery and calls bind for each entity inserted. The column list and the bind positions
 * must therefore stay in the same order.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.HistoryAlbumMedia;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class HistoryAlbumDao_Impl implements VideoDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<HistoryAlbumMedia> __insertionAdapterOfHistoryAlbumMedia;


  public HistoryAlbumDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHistoryAlbumMedia = new EntityInsertionAdapter<HistoryAlbumMedia>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite pick a new row id for an
        // integer key. A nonzero id such as 7 is kept, and OR REPLACE overwrites an existing row
        // that already has it.
        return "INSERT OR REPLACE INTO `history_album_medias` (`id`,`post_id`,`track`,`trackFa`,`artistName`,`artistNameFa`,`likes`,`dislikes`,`views`,`cover_medium`,`cover_large`,`dateAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryAlbumMedia value) {
        // Positions are 1-based and follow the column list. String fields are null-checked because
        // bindString does not accept null, while id and dateAdded go through bindLong with no null
        // check.
        stmt.bindLong(1, value.id);
        if (value.postId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.postId);
        }
        if (value.track == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.track);
        }
        if (value.trackFa == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.trackFa);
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
        if (value.coverMedium == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.coverMedium);
        }
        if (value.coverLarge == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.coverLarge);
        }
        stmt.bindLong(12, value.dateAdded);
      }
    };
    // These flags are never read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }
}
