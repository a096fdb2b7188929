/*
 * Opens the app's Room database through a chain of schema migrations, hands out DAOs that are
 * created lazily, empties their tables on demand, and reacts when the database file is first
 * created. The constructor builds an AppDatabase and registers this object as its callback, so
 * Room later calls onCreate and onOpen here. The DAO accessors and clearTables read and fill the
 * DAO fields on AppDatabase_Impl. Each DAO is therefore created at most once and shared with any
 * other code that reads the same field, such as SongMediaStore. clearTables reaches into each DAO
 * implementation's delete-all statement and runs it directly, rather than through a DAO method.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import Repository.Local.AppDatabase;
import Repository.Local.AppDatabase_Impl;

import android.content.Context;

import app.dao.DaoMarker;
import app.dao.FavoriteSongDao;
import app.dao.FavoriteSongDaoImpl;
import app.dao.FavoriteVideoDao;
import app.dao.FavoriteVideoDaoImpl;
import app.dao.ListenLaterSongDao;
import app.dao.ListenLaterSongDao_Impl;
import app.dao.SongMediaDao;
import app.dao.SongMediaDao_Impl;
import app.dao.SongPlaylistDao;
import app.dao.SongPlaylistDaoImpl;
import app.dao.UserPlaylistDaoImpl;
import app.dao.VideoMediaDao;
import app.dao.VideoMediaDaoImpl;
import app.dao.VideoPlaylistDao;
import app.dao.VideoPlaylistDaoImpl;
import app.dao.WatchLaterVideoDao;
import app.dao.WatchLaterVideoDao_Impl;
import app.media.VersionNoticeHelper;

import java.util.concurrent.Executors;

// Builds the Room database and acts as its callback.
public class RadioAvaDatabase extends RoomDatabase.Callback {
   /**
    * Read by the onCreate task at the moment that task runs, not when the callback is registered,
    * so only its value at run time matters.
    */
   public VersionNoticeHelper taskRunner;
   /**
    * Assigned only in the constructor within this class; every accessor casts it to
    * AppDatabase_Impl to reach the DAO fields.
    */
   public AppDatabase database;
   /** The same database under the name the local sources read. */
   public AppDatabase appDatabase;

   public RadioAvaDatabase(Context context, VersionNoticeHelper taskRunner) {
      // RadioAvaData is the name of the on-disk database file. Room opens it lazily, so the file
      // is not touched until a DAO first runs a query.
      RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "RadioAvaData");
      // register this object as a database callback
      builder.addCallback(this);
      // allow queries on the main thread
      builder.allowMainThreadQueries();
      // Room applies these steps one after another, from the installed schema version up to the
      // current one. For example, a version 2 file runs 2→3, then 3→4, then 4→5, and each step
      // starts from the schema the previous one left.
      builder.addMigrations(new Migration(1, 2) {
         // Adds music_name_fa and artist_name_fa to the listen-later, watch-later, song and video
         // tables, nameFa to following_artists, and collectionID to song_medias. All of them are
         // nullable TEXT, so existing rows get NULL.
         public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `listen_later_song_medias` ADD COLUMN music_name_fa TEXT ");
            database.execSQL("ALTER TABLE `listen_later_song_medias` ADD COLUMN artist_name_fa TEXT ");
            database.execSQL("ALTER TABLE `following_artists` ADD COLUMN nameFa TEXT ");
            database.execSQL("ALTER TABLE `watch_later_video_medias` ADD COLUMN music_name_fa TEXT ");
            database.execSQL("ALTER TABLE `watch_later_video_medias` ADD COLUMN artist_name_fa TEXT ");
            database.execSQL("ALTER TABLE `song_medias` ADD COLUMN collectionID TEXT ");
            database.execSQL("ALTER TABLE `song_medias` ADD COLUMN music_name_fa TEXT");
            database.execSQL("ALTER TABLE `song_medias` ADD COLUMN artist_name_fa TEXT");
            database.execSQL("ALTER TABLE `video_medias` ADD COLUMN music_name_fa TEXT");
            database.execSQL("ALTER TABLE `video_medias` ADD COLUMN artist_name_fa TEXT");
         }
      }, new Migration(2, 3) {
         // IF NOT EXISTS keeps the CREATE statements from failing when the table or index is
         // already there. The ALTER TABLE lines have no such guard, and SQLite rejects adding a
         // column that already exists.
         public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `userInfo` (`id` INTEGER  NOT NULL PRIMARY KEY  , `clientId` TEXT  , `userName` TEXT  , `userDisplayName` TEXT  , `password` TEXT  , `email` TEXT  , `imgLink` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `history_song_medias` (`id` INTEGER  NOT NULL PRIMARY KEY  , `post_id` TEXT  , `music_name` TEXT , `music_name_fa` TEXT  , `artist_name` TEXT  , `artist_name_fa` TEXT  , `likes` TEXT  ,  `dislikes` TEXT , `views` TEXT , `cover_small` TEXT  , `cover_medium` TEXT  , `cover_large` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `history_video_medias` (`id` INTEGER  NOT NULL PRIMARY KEY  , `post_id` TEXT  , `track` TEXT , `trackFa` TEXT  , `artistName` TEXT  , `artistNameFa` TEXT  , `likes` TEXT  ,  `dislikes` TEXT , `views` TEXT , `cover_small` TEXT  , `cover_medium` TEXT  , `cover_large` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `history_album_medias` (`id` INTEGER  NOT NULL PRIMARY KEY  , `post_id` TEXT  , `track` TEXT , `trackFa` TEXT  , `artistName` TEXT  , `artistNameFa` TEXT  , `likes` TEXT  ,  `dislikes` TEXT , `views` TEXT , `cover_medium` TEXT  , `cover_large` TEXT)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`id` INTEGER  NOT NULL PRIMARY KEY  , `mediaID` TEXT  , `artistName` TEXT , `artistNameFa` TEXT  , `title` TEXT  , `titleFa` TEXT  , `cover` TEXT  ,  `followersCount` TEXT , `type` TEXT , `dateAdded` INTEGER NOT NULL )");
            database.execSQL("ALTER TABLE `favorite_song_medias` ADD COLUMN music_name_fa TEXT ");
            database.execSQL("ALTER TABLE `favorite_song_medias` ADD COLUMN artist_name_fa TEXT ");
            database.execSQL("ALTER TABLE `following_artists` ADD COLUMN followerCount TEXT ");
            // The unique indexes are created after the tables they cover. From then on, a second
            // row with the same artID, userName, post_id or mediaID violates the constraint.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_following_artists_artID ON following_artists (artID)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_userInfo_userName ON userInfo (userName)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_history_song_medias_post_id ON history_song_medias (post_id)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_history_video_medias_post_id ON history_video_medias (post_id)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_history_album_medias_post_id ON history_album_medias (post_id)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_recent_searches_mediaID ON recent_searches (mediaID)");
         }
      }, new Migration(3, 4) {
         public void migrate(SupportSQLiteDatabase database) {
            // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 0 is
            // required. Rows that existed before this step get dateAdded 0, which is older than
            // any System.currentTimeMillis() stamp.
            database.execSQL("ALTER TABLE `history_song_medias` ADD COLUMN dateAdded INTEGER NOT NULL DEFAULT 0 ");
            database.execSQL("ALTER TABLE `history_album_medias` ADD COLUMN dateAdded INTEGER NOT NULL DEFAULT 0 ");
            database.execSQL("ALTER TABLE `history_video_medias` ADD COLUMN dateAdded INTEGER NOT NULL DEFAULT 0 ");
         }
      }, new Migration(4, 5) {
         public void migrate(SupportSQLiteDatabase database) {
            // The default is the four-character text 'null', not SQL NULL, so rows present before
            // this step hold that string in artistsInfo.
            database.execSQL("ALTER TABLE `song_medias` ADD COLUMN `artistsInfo` TEXT  DEFAULT 'null' ");
         }
      });
      this.database = (AppDatabase)builder.build();
      this.appDatabase = this.database;
      // Set after build(). onCreate only fires once Room opens the file on a first query, and no
      // query can happen before this constructor returns.
      this.taskRunner = taskRunner;
   }

   // Each accessor creates its DAO once, under the database's lock.
   public ListenLaterSongDao getFollowingDao() {
      // Returns the listenLaterSongDao field, holding a ListenLaterSongDao_Impl; clearTables casts
      // the result back to that class.
      AppDatabase_Impl databaseImpl = (AppDatabase_Impl)this.database;
      ListenLaterSongDao dao;
      // Fast path: once the DAO exists, an unlocked read returns it. Only early callers enter the
      // lock, where the field is checked again so that two racing threads cannot each install
      // their own instance.
      if (databaseImpl.listenLaterSongDao != null) {
         dao = databaseImpl.listenLaterSongDao;
      } else {
         synchronized (databaseImpl) {
            if (databaseImpl.listenLaterSongDao == null) {
               databaseImpl.listenLaterSongDao = new ListenLaterSongDao_Impl(databaseImpl);
            }
            dao = databaseImpl.listenLaterSongDao;
         }
      }
      return dao;
   }

   /**
    * Returns the favoriteDao field, filled with a UserPlaylistDaoImpl on the first call;
    * clearTables relies on that concrete class when it casts.
    */
   public DaoMarker getFavoriteDao() {
      AppDatabase_Impl databaseImpl = (AppDatabase_Impl)this.database;
      DaoMarker dao;
      if (databaseImpl.favoriteDao != null) {
         dao = databaseImpl.favoriteDao;
      } else {
         synchronized (databaseImpl) {
            if (databaseImpl.favoriteDao == null) {
               databaseImpl.favoriteDao = new UserPlaylistDaoImpl(databaseImpl);
            }
            dao = databaseImpl.favoriteDao;
         }
      }
      return dao;
   }

   /**
    * Returns the songPlaylistDao field, created as a SongPlaylistDaoImpl on the first call.
    */
   public SongPlaylistDao getSearchDao() {
      AppDatabase_Impl databaseImpl = (AppDatabase_Impl)this.database;
      SongPlaylistDao dao;
      if (databaseImpl.songPlaylistDao != null) {
         dao = databaseImpl.songPlaylistDao;
      } else {
         synchronized (databaseImpl) {
            if (databaseImpl.songPlaylistDao == null) {
               databaseImpl.songPlaylistDao = new SongPlaylistDaoImpl(databaseImpl);
            }
            dao = databaseImpl.songPlaylistDao;
         }
      }
      return dao;
   }

   /**
    * Returns the watchLaterVideoDao field; clearTables casts the result to
    * WatchLaterVideoDao_Impl.
    */
   public WatchLaterVideoDao getWatchLaterDao() {
      AppDatabase_Impl databaseImpl = (AppDatabase_Impl)this.database;
      WatchLaterVideoDao dao;
      if (databaseImpl.watchLaterVideoDao != null) {
         dao = databaseImpl.watchLaterVideoDao;
      } else {
         synchronized (databaseImpl) {
            if (databaseImpl.watchLaterVideoDao == null) {
               databaseImpl.watchLaterVideoDao = new WatchLaterVideoDao_Impl(databaseImpl);
            }
            dao = databaseImpl.watchLaterVideoDao;
         }
      }
      return dao;
   }

   /**
    * Returns the favoriteSongDao field, created as a FavoriteSongDaoImpl on the first call.
    */
   public FavoriteSongDao getSongDao() {
      AppDatabase_Impl databaseImpl = (AppDatabase_Impl)this.database;
      FavoriteSongDao dao;
      if (databaseImpl.favoriteSongDao != null) {
         dao = databaseImpl.favoriteSongDao;
      } else {
         synchronized (databaseImpl) {
            if (databaseImpl.favoriteSongDao == null) {
               databaseImpl.favoriteSongDao = new FavoriteSongDaoImpl(databaseImpl);
            }
            dao = databaseImpl.favoriteSongDao;
         }
      }
      return dao;
   }

   /**
    * Returns the favoriteVideoDao field, created as a FavoriteVideoDaoImpl on the first call.
    */
   public FavoriteVideoDao getHistoryDao() {
      AppDatabase_Impl databaseImpl = (AppDatabase_Impl)this.database;
      FavoriteVideoDao dao;
      if (databaseImpl.favoriteVideoDao != null) {
         dao = databaseImpl.favoriteVideoDao;
      } else {
         synchronized (databaseImpl) {
            if (databaseImpl.favoriteVideoDao == null) {
               databaseImpl.favoriteVideoDao = new FavoriteVideoDaoImpl(databaseImpl);
            }
            dao = databaseImpl.favoriteVideoDao;
         }
      }
      return dao;
   }

   /**
    * Returns the videoPlaylistDao field, created as a VideoPlaylistDaoImpl on the first call.
    */
   public VideoPlaylistDao getVideoDao() {
      AppDatabase_Impl databaseImpl = (AppDatabase_Impl)this.database;
      VideoPlaylistDao dao;
      if (databaseImpl.videoPlaylistDao != null) {
         dao = databaseImpl.videoPlaylistDao;
      } else {
         synchronized (databaseImpl) {
            if (databaseImpl.videoPlaylistDao == null) {
               databaseImpl.videoPlaylistDao = new VideoPlaylistDaoImpl(databaseImpl);
            }
            dao = databaseImpl.videoPlaylistDao;
         }
      }
      return dao;
   }

   /**
    * clearTables under the name the settings confirm callback calls.
    */
   public void reload() {
      clearTables();
   }

   // Empties each table in its own transaction.
   public void clearTables() {
      // Every block below follows the same steps. It runs Room's assertNotSuspendingTransaction
      // check, acquires the DAO's shared delete-all statement and executes it inside a
      // transaction, then in finally ends the transaction and releases the statement for reuse.
      // endTransaction without setTransactionSuccessful rolls back, so a delete that throws leaves
      // its table intact. The exception then skips every later table, while earlier ones stay
      // emptied.
      ListenLaterSongDao_Impl listenLaterDao = (ListenLaterSongDao_Impl)this.getFollowingDao();
      listenLaterDao.db.assertNotSuspendingTransaction();
      SupportSQLiteStatement listenLaterStatement = listenLaterDao.deleteAllStatement.acquire();
      listenLaterDao.db.beginTransaction();
      try {
         listenLaterStatement.executeUpdateDelete();
         listenLaterDao.db.setTransactionSuccessful();
      } finally {
         listenLaterDao.db.endTransaction();
         listenLaterDao.deleteAllStatement.release(listenLaterStatement);
      }

      // The cast only succeeds because getFavoriteDao always installs a UserPlaylistDaoImpl.
      UserPlaylistDaoImpl favoriteDao = (UserPlaylistDaoImpl)this.getFavoriteDao();
      favoriteDao.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement favoriteStatement = favoriteDao.deleteAllStatement.acquire();
      favoriteDao.database.beginTransaction();
      try {
         favoriteStatement.executeUpdateDelete();
         favoriteDao.database.setTransactionSuccessful();
      } finally {
         favoriteDao.database.endTransaction();
         favoriteDao.deleteAllStatement.release(favoriteStatement);
      }

      // Empties the table behind the SongPlaylistDaoImpl that getSearchDao returns.
      SongPlaylistDaoImpl searchDao = (SongPlaylistDaoImpl)this.getSearchDao();
      searchDao.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement searchStatement = searchDao.deleteAllStatement.acquire();
      searchDao.database.beginTransaction();
      try {
         searchStatement.executeUpdateDelete();
         searchDao.database.setTransactionSuccessful();
      } finally {
         searchDao.database.endTransaction();
         searchDao.deleteAllStatement.release(searchStatement);
      }

      // Empties the table behind the VideoPlaylistDaoImpl from getVideoDao.
      VideoPlaylistDaoImpl videoDao = (VideoPlaylistDaoImpl)this.getVideoDao();
      videoDao.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement videoStatement = videoDao.deleteAllStatement.acquire();
      videoDao.database.beginTransaction();
      try {
         videoStatement.executeUpdateDelete();
         videoDao.database.setTransactionSuccessful();
      } finally {
         videoDao.database.endTransaction();
         videoDao.deleteAllStatement.release(videoStatement);
      }

      // Empties the table behind the FavoriteSongDaoImpl from getSongDao.
      FavoriteSongDaoImpl songDao = (FavoriteSongDaoImpl)this.getSongDao();
      songDao.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement songStatement = songDao.deleteAllStatement.acquire();
      songDao.database.beginTransaction();
      try {
         songStatement.executeUpdateDelete();
         songDao.database.setTransactionSuccessful();
      } finally {
         songDao.database.endTransaction();
         songDao.deleteAllStatement.release(songStatement);
      }

      // Empties the table behind the FavoriteVideoDaoImpl from getHistoryDao.
      FavoriteVideoDaoImpl historyDao = (FavoriteVideoDaoImpl)this.getHistoryDao();
      historyDao.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement historyStatement = historyDao.deleteAllStatement.acquire();
      historyDao.database.beginTransaction();
      try {
         historyStatement.executeUpdateDelete();
         historyDao.database.setTransactionSuccessful();
      } finally {
         historyDao.database.endTransaction();
         historyDao.deleteAllStatement.release(historyStatement);
      }

      // SongMediaDao has no accessor in this class, so the same lazy, locked creation is written
      // inline. It fills the songMediaDao field that other readers of AppDatabase_Impl share.
      AppDatabase_Impl databaseImpl = (AppDatabase_Impl)this.database;
      SongMediaDao songMediaDao;
      if (databaseImpl.songMediaDao != null) {
         songMediaDao = databaseImpl.songMediaDao;
      } else {
         synchronized (databaseImpl) {
            if (databaseImpl.songMediaDao == null) {
               databaseImpl.songMediaDao = new SongMediaDao_Impl(databaseImpl);
            }
            songMediaDao = databaseImpl.songMediaDao;
         }
      }
      SongMediaDao_Impl songMediaDaoImpl = (SongMediaDao_Impl)songMediaDao;
      // This class names its members __db and __preparedStmtOfDeleteAll instead of database and
      // deleteAllStatement; the steps are the same as in the other blocks.
      songMediaDaoImpl.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement songMediaStatement = songMediaDaoImpl.__preparedStmtOfDeleteAll.acquire();
      songMediaDaoImpl.__db.beginTransaction();
      try {
         songMediaStatement.executeUpdateDelete();
         songMediaDaoImpl.__db.setTransactionSuccessful();
      } finally {
         songMediaDaoImpl.__db.endTransaction();
         songMediaDaoImpl.__preparedStmtOfDeleteAll.release(songMediaStatement);
      }

      // The same inline creation for the video media DAO, on the same database object as above.
      AppDatabase_Impl videoDatabaseImpl = (AppDatabase_Impl)this.database;
      VideoMediaDao videoMediaDao;
      if (videoDatabaseImpl.videoMediaDao != null) {
         videoMediaDao = videoDatabaseImpl.videoMediaDao;
      } else {
         synchronized (videoDatabaseImpl) {
            if (videoDatabaseImpl.videoMediaDao == null) {
               videoDatabaseImpl.videoMediaDao = new VideoMediaDaoImpl(videoDatabaseImpl);
            }
            videoMediaDao = videoDatabaseImpl.videoMediaDao;
         }
      }
      VideoMediaDaoImpl videoMediaDaoImpl = (VideoMediaDaoImpl)videoMediaDao;
      videoMediaDaoImpl.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement videoMediaStatement = videoMediaDaoImpl.deleteAllStatement.acquire();
      videoMediaDaoImpl.database.beginTransaction();
      try {
         videoMediaStatement.executeUpdateDelete();
         videoMediaDaoImpl.database.setTransactionSuccessful();
      } finally {
         videoMediaDaoImpl.database.endTransaction();
         videoMediaDaoImpl.deleteAllStatement.release(videoMediaStatement);
      }

      // The ninth and last delete; it runs only if all eight earlier blocks completed without
      // throwing.
      WatchLaterVideoDao_Impl watchLaterDao = (WatchLaterVideoDao_Impl)this.getWatchLaterDao();
      watchLaterDao.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement watchLaterStatement = watchLaterDao.deleteAllStatement.acquire();
      watchLaterDao.database.beginTransaction();
      try {
         watchLaterStatement.executeUpdateDelete();
         watchLaterDao.database.setTransactionSuccessful();
      } finally {
         watchLaterDao.database.endTransaction();
         watchLaterDao.deleteAllStatement.release(watchLaterStatement);
      }
   }

   @Override
   public void onCreate(SupportSQLiteDatabase db) {
      // Room calls onCreate only when the database file is first created, not on upgrades, so the
      // notice runs once per new file. A new single-thread executor keeps showChangelogNotice off
      // the thread that triggered the first query.
      Executors.newSingleThreadExecutor().execute(new Runnable() {
         public void run() {
            RadioAvaDatabase.this.taskRunner.showChangelogNotice();
         }
      });
   }

   /**
    * Opening does no work of its own; only first creation triggers the notice.
    */
   @Override
   public void onOpen(SupportSQLiteDatabase db) {
   }
}
