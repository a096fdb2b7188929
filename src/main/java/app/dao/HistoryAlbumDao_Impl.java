package app.dao;

import app.media.cache.HistoryAlbumMedia;
import g0.u.b;
import g0.u.h;
import g0.x.a.f.f;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class HistoryAlbumDao_Impl implements VideoDao {
  public final h __db;

  public final b<HistoryAlbumMedia> __insertionAdapterOfHistoryAlbumMedia;


  public HistoryAlbumDao_Impl(h __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryAlbumMedia = new b<HistoryAlbumMedia>(__db) {
      @Override
      public String b() {
        // nullif turns a bound id of 0 into NULL, so 0 marks a row without an id yet. OR REPLACE
        // overwrites an existing row on a key conflict instead of failing.
        return "INSERT OR REPLACE INTO `history_album_medias` (`id`,`post_id`,`track`,`trackFa`,`artistName`,`artistNameFa`,`likes`,`dislikes`,`views`,`cover_medium`,`cover_large`,`dateAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(f stmt, HistoryAlbumMedia value) {
        // id and dateAdded are bound without a null check. Every other field is stored as SQL NULL
        // when it is null.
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
        if (value.coverMedium == null) {
          stmt.e.bindNull(10);
        } else {
          stmt.e.bindString(10, value.coverMedium);
        }
        if (value.coverLarge == null) {
          stmt.e.bindNull(11);
        } else {
          stmt.e.bindString(11, value.coverLarge);
        }
        stmt.e.bindLong(12, value.dateAdded);
      }
    };
    // These flags are never read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }
}
