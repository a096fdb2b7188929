package app.dao;

import g0.u.h;
import g0.u.m_2;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class SongMediaDao_Impl implements SongMediaDao {
  public final h __db;

  public final m_2 __preparedStmtOfDeleteAll;

  public SongMediaDao_Impl(h __db) {
    this.__db = __db;
    // These flags are never read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new m_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM song_medias";
        return _query;
      }
    };
  }


}
