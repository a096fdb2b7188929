/*
 * Copies song details from a SongMediaInfo into a HistorySongMedia row and stores it through the
 * history song DAO. The constructor takes that DAO from the shared AppDatabase_Impl, creating it
 * under the database lock if nothing else has. insertSong then stamps the row with the current
 * time and inserts it through the DAO's insertion adapter inside a transaction.
 */
package app.data;

import Repository.Local.AppDatabase_Impl;
import Repository.Remote.Song.SongMediaInfo;

import app.media.cache.HistorySongMedia;
import app.dao.HistorySongDao;
import app.dao.HistorySongDao_Impl;

public class SongMediaStore {
   public HistorySongDao songDao;

   public SongMediaStore(RadioAvaDatabase rRoomDatabase) {
      // Uses the same AppDatabase_Impl field as other code, so they all share one
      // HistorySongDao_Impl. The second check inside the lock keeps concurrent constructors from
      // creating two instances.
      AppDatabase_Impl databaseImpl = (AppDatabase_Impl)rRoomDatabase.database;
      HistorySongDao dao;
      if (databaseImpl.historySongDao != null) {
         dao = databaseImpl.historySongDao;
      } else {
         synchronized (databaseImpl) {
            if (databaseImpl.historySongDao == null) {
               databaseImpl.historySongDao = new HistorySongDao_Impl(databaseImpl);
            }
            dao = databaseImpl.historySongDao;
         }
      }
      this.songDao = dao;
   }

   public void insertSong(SongMediaInfo song) {
      HistorySongMedia HistorySongMedia = new HistorySongMedia();
      HistorySongMedia.postId = song.getId();
      HistorySongMedia.musicName = song.getMediaName();
      HistorySongMedia.musicNameFa = song.getMediaNameFa();
      HistorySongMedia.artistName = song.getArtistName();
      HistorySongMedia.artistNameFa = song.getArtistNameFa();
      HistorySongMedia.likes = song.getLikesCount();
      HistorySongMedia.dislikes = song.getDislikesCount();
      HistorySongMedia.coverSmall = song.getCoverSmall();
      HistorySongMedia.coverMedium = song.getCoverMedium();
      HistorySongMedia.coverLarge = song.getCoverLarge();
      HistorySongMedia.views = song.getViews();
      // Epoch milliseconds at insert time. Rows that predate the dateAdded column hold 0, so they
      // compare as older than any row written here.
      HistorySongMedia.dateAdded = System.currentTimeMillis();
      HistorySongDao_Impl songDaoImpl = (HistorySongDao_Impl)this.songDao;
      songDaoImpl.db.assertNotSuspendingTransaction();
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      songDaoImpl.db.beginTransaction();
      try {
         songDaoImpl.__insertionAdapterOfHistorySongMedia.insert(HistorySongMedia);
         songDaoImpl.db.setTransactionSuccessful();
      } finally {
         songDaoImpl.db.endTransaction();
      }
   }
}
