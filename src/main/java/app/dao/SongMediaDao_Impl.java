/*
 * Holds the RoomDatabase and one shared statement that deletes every row of song_medias. The
 * statement takes no arguments; Room compiles it from createQuery when it is first acquired and
 * then reuses it.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class SongMediaDao_Impl implements SongMediaDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SongMediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // These flags are never read.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM song_medias";
        return _query;
      }
    };
  }


}
