package app.dao;

import app.media.cache.HistoryVideoMedia;
import g0.u.b;
import g0.u.h;
import g0.x.a.f.f;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class HistoryVideoDao_Impl implements HistoryVideoDao {
  public final h __db;

  public final b<HistoryVideoMedia> __insertionAdapterOfHistoryVideoMedia;


  public HistoryVideoDao_Impl(h __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryVideoMedia = new b<HistoryVideoMedia>(__db) {
      @Override
      public String b() {
        // nullif maps an id of 0 to NULL; OR REPLACE overwrites a row with the same key. The bind
        // indices in d follow this column order.
        return "INSERT OR REPLACE INTO `history_video_medias` (`id`,`post_id`,`track`,`trackFa`,`artistName`,`artistNameFa`,`likes`,`dislikes`,`views`,`cover_small`,`cover_medium`,`cover_large`,`dateAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f stmt, HistoryVideoMedia value) {
        // id and dateAdded are always bound; the other fields may be stored as NULL.
        stmt.e.bindLong(1, value.id);
        if (value.postId == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.postId);
        }
        if (value.track == null) {
          stmt.e.bindNull(3);
        } else {
          stmt.e.bindString(3, value.track);
        }
        if (value.trackFa == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, value.trackFa);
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
    new AtomicBoolean(false);
  }

}
