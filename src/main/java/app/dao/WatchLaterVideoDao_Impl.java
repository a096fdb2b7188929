package app.dao;

import app.media.cache.VideoEntity;
import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class WatchLaterVideoDao_Impl implements WatchLaterVideoDao {
  public final h __db;

  public final b<VideoEntity> __insertionAdapterOfVideoEntity;


  public final m_2 __preparedStmtOfDelete;


  public final m_2 __preparedStmtOfDeleteAll;


  public WatchLaterVideoDao_Impl(h __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoEntity = new b<VideoEntity>(__db) {
      @Override
      public String b() {
        // 21 columns and 21 placeholders; the bind indices in d follow this column order from 1. A
        // bound id of 0 becomes NULL through nullif, and OR REPLACE overwrites a row on a key
        // conflict.
        return "INSERT OR REPLACE INTO `watch_later_video_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link480`,`link720`,`link1080`,`songId`,`songLQLink`,`songHQLink`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f stmt, VideoEntity value) {
        // Only id and timeCreation are bound as numbers, with no null check. date_added and the
        // like, dislike and view counts are bound as strings.
        stmt.e.bindLong(1, value.id);
        if (value.postId == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.postId);
        }
        if (value.musicName == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.musicName);
        }
        if (value.musicNameFa == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.musicNameFa);
        }
        if (value.artistName == null) {
          stmt.e.bindNull(5);
        } else {
          stmt.e.bindString(5, value.artistName);
        }
        if (value.artistNameFa == null) {
          stmt.e.bindNull(6);
        } else {
          stmt.e.bindString(6, value.artistNameFa);
        }
        if (value.artistId == null) {
          stmt.e.bindNull(7);
        } else {
          stmt.e.bindString(7, value.artistId);
        }
        if (value.dateAdded == null) {
          stmt.e.bindNull(8);
        } else {
          stmt.e.bindString(8, value.dateAdded);
        }
        if (value.likes == null) {
          stmt.e.bindNull(9);
        } else {
          stmt.e.bindString(9, value.likes);
        }
        if (value.dislikes == null) {
          stmt.e.bindNull(10);
        } else {
          stmt.e.bindString(10, value.dislikes);
        }
        if (value.views == null) {
          stmt.e.bindNull(11);
        } else {
          stmt.e.bindString(11, value.views);
        }
        if (value.url == null) {
          stmt.e.bindNull(12);
        } else {
          stmt.e.bindString(12, value.url);
        }
        if (value.image == null) {
          stmt.e.bindNull(13);
        } else {
          stmt.e.bindString(13, value.image);
        }
        if (value.squaredImageLink == null) {
          stmt.e.bindNull(14);
        } else {
          stmt.e.bindString(14, value.squaredImageLink);
        }
        if (value.link480 == null) {
          stmt.e.bindNull(15);
        } else {
          stmt.e.bindString(15, value.link480);
        }
        if (value.link720 == null) {
          stmt.e.bindNull(16);
        } else {
          stmt.e.bindString(16, value.link720);
        }
        if (value.link1080 == null) {
          stmt.e.bindNull(17);
        } else {
          stmt.e.bindString(17, value.link1080);
        }
        if (value.songId == null) {
          stmt.e.bindNull(18);
        } else {
          stmt.e.bindString(18, value.songId);
        }
        if (value.songLQLink == null) {
          stmt.e.bindNull(19);
        } else {
          stmt.e.bindString(19, value.songLQLink);
        }
        if (value.songHQLink == null) {
          stmt.e.bindNull(20);
        } else {
          stmt.e.bindString(20, value.songHQLink);
        }
        stmt.e.bindLong(21, value.timeCreation);
      }
    };
    // This flag is never read.
    new AtomicBoolean(false);
    this.__preparedStmtOfDelete = new m_2(__db) {
      @Override
      public String b() {
        // Removes rows by post_id, not by id, so every row sharing that post_id is deleted. The
        // value comes in through the placeholder.
        final String _query = "DELETE FROM watch_later_video_medias WHERE post_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new m_2(__db) {
      @Override
      public String b() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM watch_later_video_medias";
        return _query;
      }
    };
  }

}
