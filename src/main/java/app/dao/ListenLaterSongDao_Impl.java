package app.dao;

import app.media.cache.CachedSong;
import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class ListenLaterSongDao_Impl implements ListenLaterSongDao {
  public final h __db;

  public final b<CachedSong> __insertionAdapterOfCachedSong;

  public final m_2 __preparedStmtOfDelete;

  public final m_2 __preparedStmtOfDeleteAll;

  public ListenLaterSongDao_Impl(h __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedSong = new b<CachedSong>(__db) {
      @Override
      public String b() {
        // 18 columns; the bind indices in d follow this order from 1. nullif stores an id of 0 as
        // NULL, and OR REPLACE overwrites a row on a key conflict.
        return "INSERT OR REPLACE INTO `listen_later_song_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link128`,`link320`,`lyrics`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f stmt, CachedSong value) {
        // Field names differ from column names here: rowId fills id, and the field id fills
        // post_id.
        stmt.e.bindLong(1, value.rowId);
        if (value.id == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.id);
        }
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
        // coverLarge is stored in the image column; ListenLaterSongCallable reads it back from
        // there.
        if (value.coverLarge == null) {
          stmt.e.bindNull(13);
        } else {
          stmt.e.bindString(13, value.coverLarge);
        }
        if (value.squaredImageLink == null) {
          stmt.e.bindNull(14);
        } else {
          stmt.e.bindString(14, value.squaredImageLink);
        }
        if (value.link128 == null) {
          stmt.e.bindNull(15);
        } else {
          stmt.e.bindString(15, value.link128);
        }
        if (value.link320 == null) {
          stmt.e.bindNull(16);
        } else {
          stmt.e.bindString(16, value.link320);
        }
        if (value.lyrics == null) {
          stmt.e.bindNull(17);
        } else {
          stmt.e.bindString(17, value.lyrics);
        }
        // timeCreation is a primitive and always bound, while date_added is a nullable string.
        stmt.e.bindLong(18, value.timeCreation);
      }
    };
    // This flag is never read.
    new AtomicBoolean(false);
    this.__preparedStmtOfDelete = new m_2(__db) {
      @Override
      public String b() {
        // Matches on post_id, which holds CachedSong.id, not on rowId.
        final String _query = "DELETE FROM listen_later_song_medias WHERE post_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new m_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM listen_later_song_medias";
        return _query;
      }
    };
  }
}
