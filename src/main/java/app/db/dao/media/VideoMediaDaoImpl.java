package app.db.dao.media;

import java.util.concurrent.atomic.AtomicBoolean;

import app.media.cache.CachedVideo;
import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;

/**
 * Writes and deletes rows of the video_medias table as CachedVideo objects. As with songs, rowId
 * maps to the id column and id maps to post_id.
 */
public final class VideoMediaDaoImpl implements VideoMediaDao {
  public final h db;

  public final b<CachedVideo> __insertionAdapterOfCachedVideo;

  public final m_2 __preparedStmtOfDeleteByPostId;

  public final m_2 __preparedStmtOfDeleteAll;

  public VideoMediaDaoImpl(h __db) {
    this.db = __db;
    this.__insertionAdapterOfCachedVideo = new b<CachedVideo>(__db) {
      @Override
      public String b() {
        // The column order must match the bind indexes in d. A rowId of 0 becomes NULL through
        // nullif, and OR REPLACE overwrites a clashing row.
        return "INSERT OR REPLACE INTO `video_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link480`,`link720`,`link1080`,`songId`,`songLQLink`,`songHQLink`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f stmt, CachedVideo value) {
        stmt.e.bindLong(1, value.rowId);
        if (value.id == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.id);
        }
        // songName and songNameFa are stored in music_name and music_name_fa.
        if (value.songName == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.songName);
        }
        if (value.songNameFa == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.songNameFa);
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
        if (value.likesCount == null) {
          stmt.e.bindNull(9);
        } else {
          stmt.e.bindString(9, value.likesCount);
        }
        if (value.dislikesCount == null) {
          stmt.e.bindNull(10);
        } else {
          stmt.e.bindString(10, value.dislikesCount);
        }
        if (value.viewsCount == null) {
          stmt.e.bindNull(11);
        } else {
          stmt.e.bindString(11, value.viewsCount);
        }
        if (value.url == null) {
          stmt.e.bindNull(12);
        } else {
          stmt.e.bindString(12, value.url);
        }
        if (value.imageLink == null) {
          stmt.e.bindNull(13);
        } else {
          stmt.e.bindString(13, value.imageLink);
        }
        if (value.squaredImageLink == null) {
          stmt.e.bindNull(14);
        } else {
          stmt.e.bindString(14, value.squaredImageLink);
        }
        // _480, _720 and _1080 fill link480, link720 and link1080, in that order.
        if (value._480 == null) {
          stmt.e.bindNull(15);
        } else {
          stmt.e.bindString(15, value._480);
        }
        if (value._720 == null) {
          stmt.e.bindNull(16);
        } else {
          stmt.e.bindString(16, value._720);
        }
        if (value._1080 == null) {
          stmt.e.bindNull(17);
        } else {
          stmt.e.bindString(17, value._1080);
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
        // timeCreation is a primitive long and is always bound.
        stmt.e.bindLong(21, value.timeCreation);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByPostId = new m_2(__db) {
      @Override
      public String b() {
        final String query = "DELETE FROM video_medias WHERE post_id = ?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteAll = new m_2(__db) {
      @Override
      public String b() {
        final String query = "DELETE FROM video_medias";
        return query;
      }
    };
  }

  /**
   * Deletes every row for postId. A null postId binds NULL, and "post_id = NULL" matches nothing,
   * so no row is removed.
   */
  public void deleteByPostId(final String postId) {
    db.b();
    final f _stmt = __preparedStmtOfDeleteByPostId.a();
    if (postId == null) {
      _stmt.e.bindNull(1);
    } else {
      _stmt.e.bindString(1, postId);
    }
    db.c();
    try {
      _stmt.a();
      db.l();
    } finally {
      // These calls run in finally, so they happen even when running the delete throws.
      db.g();
      __preparedStmtOfDeleteByPostId.c(_stmt);
    }
  }
}
