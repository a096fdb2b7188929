/*
 * Stores watched-video history rows through Room. The constructor builds an insertion adapter for
 * history_video_medias. addVideo wraps one adapter insert in a transaction on the same database,
 * so the write is either committed whole or rolled back. Callers must make this blocking call
 * outside any suspending Room transaction, which addVideo checks before it begins.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.HistoryVideoMedia;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class HistoryVideoDao_Impl implements HistoryVideoDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<HistoryVideoMedia> __insertionAdapterOfHistoryVideoMedia;


  public HistoryVideoDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfHistoryVideoMedia = new EntityInsertionAdapter<HistoryVideoMedia>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) maps an id of 0 to NULL so SQLite allocates the key. A row already holding
        // a given nonzero id is replaced.
        return "INSERT OR REPLACE INTO `history_video_medias` (`id`,`post_id`,`track`,`trackFa`,`artistName`,`artistNameFa`,`likes`,`dislikes`,`views`,`cover_small`,`cover_medium`,`cover_large`,`dateAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryVideoMedia value) {
        // Binds thirteen values in the order of the column list; a reorder on either side shifts
        // values into the wrong columns. Null Strings are bound as SQL NULL because bindString
        // does not take null.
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
    new AtomicBoolean(false);
  }

  @Override
  public void addVideo(final HistoryVideoMedia media) {
    // Room throws here if this blocking call runs inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      __insertionAdapterOfHistoryVideoMedia.insert(media);
      // Marks success only after insert returns. If insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
