package app.dao;

import app.media.cache.HistorySongMedia;
import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class HistorySongDao_Impl implements HistorySongDao {
  public final h __db;

  public final b<HistorySongMedia> __insertionAdapterOfHistorySongMedia;

  public final m_2 __preparedStmtOfDeleteAll;

  public HistorySongDao_Impl(h __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistorySongMedia = new b<HistorySongMedia>(__db) {
      @Override
      public String b() {
        // 13 columns, matched one to one and in order by the bind indices in d. An id of 0 is
        // written as NULL through nullif; on a key conflict the old row is replaced.
        final String _query = "INSERT OR REPLACE INTO `history_song_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`likes`,`dislikes`,`views`,`cover_small`,`cover_medium`,`cover_large`,`dateAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
        return _query;
      }

      @Override
      public void d(f stmt, HistorySongMedia value) {
        // Only id and dateAdded are bound without a null check; null strings are stored as SQL
        // NULL.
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
        if (value.likes == null) {
          stmt.e.bindNull(7);
        } else {
          stmt.e.bindString(7, value.likes);
        }
        if (value.dislikes == null) {
          stmt.e.bindNull(8);
        } else {
          stmt.e.bindString(8, value.dislikes);
        }
        if (value.views == null) {
          stmt.e.bindNull(9);
        } else {
          stmt.e.bindString(9, value.views);
        }
        if (value.coverSmall == null) {
          stmt.e.bindNull(10);
        } else {
          stmt.e.bindString(10, value.coverSmall);
        }
        if (value.coverMedium == null) {
          stmt.e.bindNull(11);
        } else {
          stmt.e.bindString(11, value.coverMedium);
        }
        if (value.coverLarge == null) {
          stmt.e.bindNull(12);
        } else {
          stmt.e.bindString(12, value.coverLarge);
        }
        stmt.e.bindLong(13, value.dateAdded);
      }
    };
    // These flags are never read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new m_2(__db) {
      @Override
      public String b() {
        // Unconditional: removes every row of history_song_medias.
        final String _query = "DELETE FROM history_song_medias";
        return _query;
      }
    };
  }
}
