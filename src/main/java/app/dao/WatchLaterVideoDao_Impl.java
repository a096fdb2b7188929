/*
 * Prepares Room statements for the watch-later video list in watch_later_video_medias. The
 * constructor builds three reusable objects on one RoomDatabase: an upsert adapter that copies a
 * VideoEntity into twenty-one placeholders, a delete that takes one post_id argument, and a delete
 * with no arguments that clears the table. Each holds SQL only. A caller must acquire a delete
 * statement, bind any argument, run it and release it, as ListenLaterSongDao_Impl.deleteById does
 * for its own table.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.VideoEntity;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class WatchLaterVideoDao_Impl implements WatchLaterVideoDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<VideoEntity> insertionAdapter;


  /**
   * One placeholder for post_id; binding NULL would match no row, because post_id = NULL is never
   * true.
   */
  public final SharedSQLiteStatement deleteByIdStatement;


  /**
   * No placeholders; executing it removes every watch-later row.
   */
  public final SharedSQLiteStatement deleteAllStatement;


  public WatchLaterVideoDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<VideoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) maps an id of 0 to NULL so SQLite allocates a key. A nonzero id, say 3,
        // replaces the stored row 3 under OR REPLACE.
        return "INSERT OR REPLACE INTO `watch_later_video_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link480`,`link720`,`link1080`,`songId`,`songLQLink`,`songHQLink`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoEntity value) {
        // Values follow the twenty-one column names in order, so adding a column means adding a
        // placeholder and a bind at the matching position.
        stmt.bindLong(1, value.id);
        // Every String field is null-checked because bindString does not take null; a null field
        // is stored as SQL NULL.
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
        if (value.likes == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.likes);
        }
        if (value.dislikes == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.dislikes);
        }
        if (value.views == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.views);
        }
        if (value.url == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.url);
        }
        if (value.image == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.image);
        }
        if (value.squaredImageLink == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.squaredImageLink);
        }
        // link480, link720 and link1080 sit at positions 15 to 17, before songId, songLQLink and
        // songHQLink at 18 to 20.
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
        // timeCreation is bound with bindLong and no null check, as the last of the twenty-one
        // values.
        stmt.bindLong(21, value.timeCreation);
      }
    };
    // This flag is never read.
    new AtomicBoolean(false);
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM watch_later_video_medias WHERE post_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM watch_later_video_medias";
        return _query;
      }
    };
  }

}
