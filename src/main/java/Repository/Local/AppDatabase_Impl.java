/*
 * Defines the SQLite schema of the app's local Room database and connects it to the Room runtime
 * through AppDatabase. createOpenHelper gives Room a delegate whose callbacks do four jobs: create
 * the fifteen tables and their indexes, drop them, pass lifecycle events on to registered
 * callbacks, and check an opened database against the expected shape, column by column.
 * createInvalidationTracker lists the same fifteen table names so that change observers hear about
 * writes. clearAllTables empties every table in one transaction and then compacts the file. DAO
 * instances are built on first request and cached in volatile fields under a lock on this object.
 * Table names, column definitions and the identity hash appear in several methods, so a change to
 * one must be repeated in all of them.
 */
package Repository.Local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.dao.FavoriteSongDao;
import app.dao.FavoriteVideoDao;
import app.dao.FollowingArtistDao;
import app.dao.HistorySongDao;
import app.dao.HistoryVideoDao;
import app.dao.HistoryVideoDao_Impl;
import app.dao.ListenLaterSongDao;
import app.dao.RecentSearchDao;
import app.dao.RecentSearchDao_Impl;
import app.dao.SongMediaDao;
import app.dao.SongPlaylistDao;
import app.dao.UserInfoDao;
import app.dao.UserPlaylistDao;
import app.dao.VideoDao;
import app.dao.VideoMediaDao;
import app.dao.VideoPlaylistDao;
import app.dao.WatchLaterVideoDao;

/**
 * Concrete database for AppDatabase. It holds the schema callbacks, the table list for change
 * tracking, and lazily created DAO instances that share this database object as their connection
 * source.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile so that an instance assigned inside a synchronized block is seen
   * fully built by threads that read the field without the lock, as the getters at the end of the
   * class do.
   */
  public volatile ListenLaterSongDao listenLaterSongDao;

  public volatile WatchLaterVideoDao watchLaterVideoDao;

  public volatile FollowingArtistDao followingArtistDao;

  public volatile FavoriteSongDao favoriteSongDao;

  public volatile FavoriteVideoDao favoriteVideoDao;

  public volatile UserPlaylistDao favoriteDao;

  public volatile SongPlaylistDao songPlaylistDao;

  public volatile VideoPlaylistDao videoPlaylistDao;

  public volatile SongMediaDao songMediaDao;

  public volatile VideoMediaDao videoMediaDao;

  public volatile UserInfoDao userInfoDao;

  public volatile HistorySongDao historySongDao;

  /**
   * Stays null until getHistoryVideoDao first runs. After that it holds the one
   * HistoryVideoDao_Impl handed out for the life of this database object.
   */
  public volatile HistoryVideoDao historyVideoDao;

  public volatile VideoDao videoDao;

  /**
   * Stays null until getRecentSearchDao first runs. After that it holds the single
   * RecentSearchDao_Impl built against this database.
   */
  public volatile RecentSearchDao recentSearchDao;

  /**
   * Builds the helper that Room uses to open the SQLite file. The RoomOpenHelper callback wraps
   * the delegate below, so create, upgrade and open events on the file are routed to
   * createAllTables, dropAllTables, onValidateSchema and the callback forwards. The result is then
   * wrapped in a configuration and turned into a helper by the factory taken from the
   * DatabaseConfiguration.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 5; the two trailing strings are the identity hash and the legacy hash of the schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs on a brand-new file, and after dropAllTables when a destructive migration rebuilds
      // the schema. Each statement uses IF NOT EXISTS, so running it against tables that already
      // exist leaves them and their rows unchanged.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The AUTOINCREMENT key makes SQLite keep ids rising and never reuse one after a delete.
        // timeCreation is the only column other than id declared NOT NULL, so an insert that
        // leaves it null fails. Every other column may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listen_later_song_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `artist_id` TEXT, `date_added` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link128` TEXT, `link320` TEXT, `lyrics` TEXT, `timeCreation` INTEGER NOT NULL)");
        // The index is not unique, so the same post_id can be saved more than once in this table.
        // It speeds up lookups by post_id and imposes no rule on them.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_listen_later_song_medias_post_id` ON `listen_later_song_medias` (`post_id`)");
        // Same shape as video_medias below: three video link columns plus the songId, songLQLink
        // and songHQLink columns, and a NOT NULL timeCreation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `watch_later_video_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `artist_id` TEXT, `date_added` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link480` TEXT, `link720` TEXT, `link1080` TEXT, `songId` TEXT, `songLQLink` TEXT, `songHQLink` TEXT, `timeCreation` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_watch_later_video_medias_post_id` ON `watch_later_video_medias` (`post_id`)");
        // followerCount is stored as TEXT, like the likes, views and other counters in the media
        // tables, so any numeric sorting or arithmetic has to parse it first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `following_artists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `artID` TEXT, `name` TEXT, `nameFa` TEXT, `img` TEXT, `followerCount` TEXT)");
        // A unique index, so inserting a second row with an artID already present breaks the
        // constraint. The DAO's conflict strategy decides whether that fails or replaces the row.
        // SQLite still allows several rows whose artID is null.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_following_artists_artID` ON `following_artists` (`artID`)");
        // Column set identical to listen_later_song_medias, 18 columns with a non-unique post_id
        // index, so the same entity fields can be copied between the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_song_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `artist_id` TEXT, `date_added` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link128` TEXT, `link320` TEXT, `lyrics` TEXT, `timeCreation` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_song_medias_post_id` ON `favorite_song_medias` (`post_id`)");
        // Unlike watch_later_video_medias and video_medias, this table has no music_name_fa or
        // artist_name_fa column, which leaves 19 columns. The expected map in onValidateSchema
        // must keep exactly this set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_video_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `artist_name` TEXT, `artist_id` TEXT, `date_added` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link480` TEXT, `link720` TEXT, `link1080` TEXT, `songId` TEXT, `songLQLink` TEXT, `songHQLink` TEXT, `timeCreation` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_favorite_video_medias_post_id` ON `favorite_video_medias` (`post_id`)");
        // Holds only a name and a creation time. The items of a playlist live in the two tables
        // that follow and point back here through playListID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `timeCreation` INTEGER NOT NULL)");
        // playListID and songID are NOT NULL integers, but no REFERENCES clause is declared, so
        // SQLite does not check that they match existing rows. Deleting a playlist leaves its rows
        // here unless the caller deletes them too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_songs_playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playListID` INTEGER NOT NULL, `songID` INTEGER NOT NULL, `songInfo` TEXT)");
        // Same layout as user_songs_playlists, with videoID and videoInfo in place of the song
        // columns. Here the columns are declared in a different order (videoID before playListID);
        // validation compares columns by name, so the order has no effect.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_videos_playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoID` INTEGER NOT NULL, `playListID` INTEGER NOT NULL, `videoInfo` TEXT)");
        // The widest song table, with 21 columns. It adds collectionID, artistsInfo and coverLarge
        // to the columns shared with listen_later_song_medias and favorite_song_medias.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `collectionID` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `artist_id` TEXT, `artistsInfo` TEXT, `date_added` TEXT, `likes` TEXT, `coverLarge` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link128` TEXT, `link320` TEXT, `lyrics` TEXT, `timeCreation` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_medias_post_id` ON `song_medias` (`post_id`)");
        // Same 21 columns as watch_later_video_medias, in the same order, with its own non-unique
        // post_id index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `artist_id` TEXT, `date_added` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link480` TEXT, `link720` TEXT, `link1080` TEXT, `songId` TEXT, `songLQLink` TEXT, `songHQLink` TEXT, `timeCreation` INTEGER NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_medias_post_id` ON `video_medias` (`post_id`)");
        // Stores account fields as plain TEXT columns. Only id is NOT NULL, so every other field
        // may be missing from a saved row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `userInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `clientId` TEXT, `userName` TEXT, `userDisplayName` TEXT, `password` TEXT, `email` TEXT, `imgLink` TEXT)");
        // The unique index allows at most one row per non-null userName. A second insert with the
        // same userName hits the constraint rather than adding a row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_userInfo_userName` ON `userInfo` (`userName`)");
        // History tables use an INTEGER dateAdded instead of the TEXT date_added and timeCreation
        // pair used by the media tables. They also keep three cover sizes in place of image links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_song_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `cover_small` TEXT, `cover_medium` TEXT, `cover_large` TEXT, `dateAdded` INTEGER NOT NULL)");
        // The unique post_id index limits history to one row per item. Recording the same item
        // again has to replace or update the existing row, depending on the DAO's conflict
        // handling, rather than append a second one.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_song_medias_post_id` ON `history_song_medias` (`post_id`)");
        // Uses camelCase column names (track, artistName) where history_song_medias uses
        // snake_case (music_name, artist_name), so queries on the two tables cannot share column
        // names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_video_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `track` TEXT, `trackFa` TEXT, `artistName` TEXT, `artistNameFa` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `cover_small` TEXT, `cover_medium` TEXT, `cover_large` TEXT, `dateAdded` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_video_medias_post_id` ON `history_video_medias` (`post_id`)");
        // Like history_video_medias but with no cover_small column, which gives 12 columns, the
        // count onValidateSchema expects for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history_album_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `track` TEXT, `trackFa` TEXT, `artistName` TEXT, `artistNameFa` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `cover_medium` TEXT, `cover_large` TEXT, `dateAdded` INTEGER NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_album_medias_post_id` ON `history_album_medias` (`post_id`)");
        // The type column tells apart the kinds of result kept in the same table. followersCount
        // is TEXT, like the other counters in this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mediaID` TEXT, `artistName` TEXT, `artistNameFa` TEXT, `title` TEXT, `titleFa` TEXT, `cover` TEXT, `followersCount` TEXT, `type` TEXT, `dateAdded` INTEGER NOT NULL)");
        // The unique mediaID index keeps one recent-search row per media id. A repeated search for
        // the same item has to update or replace that row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recent_searches_mediaID` ON `recent_searches` (`mediaID`)");
        // room_master_table is Room's bookkeeping table. It is not part of the app schema, and
        // dropAllTables never drops it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row. Rebuilding the schema
        // overwrites the stored hash instead of adding a second row. The literal must equal the
        // first trailing string passed with the delegate, or opening the file fails the identity
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '571698f8efcc4d19e24706c078fa2fe0')");
      }

      // Drops the fifteen app tables in the same order they are created. Room calls it during a
      // destructive migration and then calls createAllTables, so no data survives.
      // room_master_table is left in place, and the createAllTables that follows overwrites its
      // hash.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `listen_later_song_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `watch_later_video_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `following_artists`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_song_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_video_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `user_playlists`");
        _db.execSQL("DROP TABLE IF EXISTS `user_songs_playlists`");
        _db.execSQL("DROP TABLE IF EXISTS `user_videos_playlists`");
        _db.execSQL("DROP TABLE IF EXISTS `song_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `video_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `userInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `history_song_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `history_video_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `history_album_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
        // mCallbacks is null when no callback was added when the database was built, so the check
        // prevents a NullPointerException. Callbacks are told about the destructive migration only
        // after every table has been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once, after createAllTables has built a new file. Every registered callback then sees
      // a complete, empty schema and can seed rows into it.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened. mDatabase is set first so that the invalidation tracker
      // and any callback that goes through this database object find an open connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Prepares change tracking on this connection before user callbacks run. Writes made from
        // a callback are then already seen by observers of the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migration statements. It removes any triggers Room added to keep full-text
      // tables in sync, so the migration SQL is not blocked by them. The empty shadow table map in
      // createInvalidationTracker shows this schema declares no full-text tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No step is needed after a migration, since onPreMigrate removed nothing that has to be
      // restored here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table and compares it with what the open file really
      // holds. It returns a failure for the first table that differs, so later tables are not
      // checked until that one is fixed. Each TableInfo.Column takes the name, the SQL type, the
      // NOT NULL flag, the position in the primary key (1 for id, 0 otherwise) and a default
      // value.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 18 equals the column count in the listen_later_song_medias CREATE
        // statement, from id through timeCreation. Adding a column means adding a put here and a
        // column in createAllTables, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsListenLaterSongMedias = new HashMap<String, TableInfo.Column>(18);
        _columnsListenLaterSongMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("music_name_fa", new TableInfo.Column("music_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("artist_name_fa", new TableInfo.Column("artist_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("date_added", new TableInfo.Column("date_added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("squaredImageLink", new TableInfo.Column("squaredImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("link128", new TableInfo.Column("link128", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("link320", new TableInfo.Column("link320", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenLaterSongMedias.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timeCreation is marked not-null with primary key position 0, matching its INTEGER NOT
        // NULL declaration. id is the only column with position 1.
        _columnsListenLaterSongMedias.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign-key set, matching the CREATE statement, which declares no REFERENCES
        // clauses. Declaring a foreign key in the schema without adding it here would make the
        // comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysListenLaterSongMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListenLaterSongMedias = new HashSet<TableInfo.Index>(1);
        // The index is compared by name, unique flag and column list, so it must stay the
        // non-unique index on post_id created in createAllTables.
        _indicesListenLaterSongMedias.add(new TableInfo.Index("index_listen_later_song_medias_post_id", false, Arrays.asList("post_id")));
        final TableInfo _infoListenLaterSongMedias = new TableInfo("listen_later_song_medias", _columnsListenLaterSongMedias, _foreignKeysListenLaterSongMedias, _indicesListenLaterSongMedias);
        final TableInfo _existingListenLaterSongMedias = TableInfo.read(_db, "listen_later_song_medias");
        // A failure names the table and entity class and prints both descriptions, so a mismatch
        // shows which columns or indexes differ.
        if (! _infoListenLaterSongMedias.equals(_existingListenLaterSongMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "listen_later_song_medias(Repository.Local.Entities.ListenLaterMediaEntity).\n"
                  + " Expected:\n" + _infoListenLaterSongMedias + "\n"
                  + " Found:\n" + _existingListenLaterSongMedias);
        }
        // 21 expected columns, the same set and flags that video_medias is checked against further
        // down.
        final HashMap<String, TableInfo.Column> _columnsWatchLaterVideoMedias = new HashMap<String, TableInfo.Column>(21);
        _columnsWatchLaterVideoMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("music_name_fa", new TableInfo.Column("music_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("artist_name_fa", new TableInfo.Column("artist_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("date_added", new TableInfo.Column("date_added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("squaredImageLink", new TableInfo.Column("squaredImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("link480", new TableInfo.Column("link480", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("link720", new TableInfo.Column("link720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("link1080", new TableInfo.Column("link1080", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("songLQLink", new TableInfo.Column("songLQLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("songHQLink", new TableInfo.Column("songHQLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchLaterVideoMedias.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWatchLaterVideoMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWatchLaterVideoMedias = new HashSet<TableInfo.Index>(1);
        _indicesWatchLaterVideoMedias.add(new TableInfo.Index("index_watch_later_video_medias_post_id", false, Arrays.asList("post_id")));
        final TableInfo _infoWatchLaterVideoMedias = new TableInfo("watch_later_video_medias", _columnsWatchLaterVideoMedias, _foreignKeysWatchLaterVideoMedias, _indicesWatchLaterVideoMedias);
        final TableInfo _existingWatchLaterVideoMedias = TableInfo.read(_db, "watch_later_video_medias");
        if (! _infoWatchLaterVideoMedias.equals(_existingWatchLaterVideoMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "watch_later_video_medias(Repository.Local.Entities.WatchLaterMediaEntity).\n"
                  + " Expected:\n" + _infoWatchLaterVideoMedias + "\n"
                  + " Found:\n" + _existingWatchLaterVideoMedias);
        }
        // Six columns, all nullable TEXT except the id key.
        final HashMap<String, TableInfo.Column> _columnsFollowingArtists = new HashMap<String, TableInfo.Column>(6);
        _columnsFollowingArtists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingArtists.put("artID", new TableInfo.Column("artID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingArtists.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingArtists.put("nameFa", new TableInfo.Column("nameFa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingArtists.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingArtists.put("followerCount", new TableInfo.Column("followerCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowingArtists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowingArtists = new HashSet<TableInfo.Index>(1);
        // The true flag requires the live index on artID to be unique. A plain index with the same
        // name would not pass.
        _indicesFollowingArtists.add(new TableInfo.Index("index_following_artists_artID", true, Arrays.asList("artID")));
        final TableInfo _infoFollowingArtists = new TableInfo("following_artists", _columnsFollowingArtists, _foreignKeysFollowingArtists, _indicesFollowingArtists);
        final TableInfo _existingFollowingArtists = TableInfo.read(_db, "following_artists");
        if (! _infoFollowingArtists.equals(_existingFollowingArtists)) {
          return new RoomOpenHelper.ValidationResult(false, "following_artists(Repository.Local.Entities.FollowingArtistMediaEntity).\n"
                  + " Expected:\n" + _infoFollowingArtists + "\n"
                  + " Found:\n" + _existingFollowingArtists);
        }
        // Same 18 columns and the same non-unique post_id index as listen_later_song_medias,
        // checked separately under this table's own name.
        final HashMap<String, TableInfo.Column> _columnsFavoriteSongMedias = new HashMap<String, TableInfo.Column>(18);
        _columnsFavoriteSongMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("music_name_fa", new TableInfo.Column("music_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("artist_name_fa", new TableInfo.Column("artist_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("date_added", new TableInfo.Column("date_added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("squaredImageLink", new TableInfo.Column("squaredImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("link128", new TableInfo.Column("link128", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("link320", new TableInfo.Column("link320", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteSongMedias.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteSongMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteSongMedias = new HashSet<TableInfo.Index>(1);
        _indicesFavoriteSongMedias.add(new TableInfo.Index("index_favorite_song_medias_post_id", false, Arrays.asList("post_id")));
        final TableInfo _infoFavoriteSongMedias = new TableInfo("favorite_song_medias", _columnsFavoriteSongMedias, _foreignKeysFavoriteSongMedias, _indicesFavoriteSongMedias);
        final TableInfo _existingFavoriteSongMedias = TableInfo.read(_db, "favorite_song_medias");
        if (! _infoFavoriteSongMedias.equals(_existingFavoriteSongMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_song_medias(Repository.Local.Entities.FavoriteSongMediaEntity).\n"
                  + " Expected:\n" + _infoFavoriteSongMedias + "\n"
                  + " Found:\n" + _existingFavoriteSongMedias);
        }
        // Capacity 19, matching the CREATE statement that leaves out music_name_fa and
        // artist_name_fa. Adding those columns here without adding them to the table would fail
        // validation.
        final HashMap<String, TableInfo.Column> _columnsFavoriteVideoMedias = new HashMap<String, TableInfo.Column>(19);
        _columnsFavoriteVideoMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("date_added", new TableInfo.Column("date_added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("squaredImageLink", new TableInfo.Column("squaredImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("link480", new TableInfo.Column("link480", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("link720", new TableInfo.Column("link720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("link1080", new TableInfo.Column("link1080", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("songLQLink", new TableInfo.Column("songLQLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("songHQLink", new TableInfo.Column("songHQLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteVideoMedias.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteVideoMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteVideoMedias = new HashSet<TableInfo.Index>(1);
        _indicesFavoriteVideoMedias.add(new TableInfo.Index("index_favorite_video_medias_post_id", false, Arrays.asList("post_id")));
        final TableInfo _infoFavoriteVideoMedias = new TableInfo("favorite_video_medias", _columnsFavoriteVideoMedias, _foreignKeysFavoriteVideoMedias, _indicesFavoriteVideoMedias);
        final TableInfo _existingFavoriteVideoMedias = TableInfo.read(_db, "favorite_video_medias");
        if (! _infoFavoriteVideoMedias.equals(_existingFavoriteVideoMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_video_medias(Repository.Local.Entities.FavoriteVideoMediaEntity).\n"
                  + " Expected:\n" + _infoFavoriteVideoMedias + "\n"
                  + " Found:\n" + _existingFavoriteVideoMedias);
        }
        // Three columns and an empty index set, since createAllTables creates no index on
        // user_playlists.
        final HashMap<String, TableInfo.Column> _columnsUserPlaylists = new HashMap<String, TableInfo.Column>(3);
        _columnsUserPlaylists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylists.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserPlaylists.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPlaylists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPlaylists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPlaylists = new TableInfo("user_playlists", _columnsUserPlaylists, _foreignKeysUserPlaylists, _indicesUserPlaylists);
        final TableInfo _existingUserPlaylists = TableInfo.read(_db, "user_playlists");
        if (! _infoUserPlaylists.equals(_existingUserPlaylists)) {
          return new RoomOpenHelper.ValidationResult(false, "user_playlists(Repository.Local.Entities.UserPlaylistMediaEntity).\n"
                  + " Expected:\n" + _infoUserPlaylists + "\n"
                  + " Found:\n" + _existingUserPlaylists);
        }
        // playListID and songID are the only not-null columns besides id. That matches their NOT
        // NULL INTEGER declarations, so a nullable type here would fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsUserSongsPlaylists = new HashMap<String, TableInfo.Column>(4);
        _columnsUserSongsPlaylists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSongsPlaylists.put("playListID", new TableInfo.Column("playListID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSongsPlaylists.put("songID", new TableInfo.Column("songID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSongsPlaylists.put("songInfo", new TableInfo.Column("songInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSongsPlaylists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSongsPlaylists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSongsPlaylists = new TableInfo("user_songs_playlists", _columnsUserSongsPlaylists, _foreignKeysUserSongsPlaylists, _indicesUserSongsPlaylists);
        final TableInfo _existingUserSongsPlaylists = TableInfo.read(_db, "user_songs_playlists");
        if (! _infoUserSongsPlaylists.equals(_existingUserSongsPlaylists)) {
          return new RoomOpenHelper.ValidationResult(false, "user_songs_playlists(Repository.Local.Entities.UserSongsPlaylistMediaEntity).\n"
                  + " Expected:\n" + _infoUserSongsPlaylists + "\n"
                  + " Found:\n" + _existingUserSongsPlaylists);
        }
        // Columns are put into a map keyed by name, so the CREATE statement's order (videoID
        // before playListID) does not matter. Only the name, type and flags of each column are
        // compared.
        final HashMap<String, TableInfo.Column> _columnsUserVideosPlaylists = new HashMap<String, TableInfo.Column>(4);
        _columnsUserVideosPlaylists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVideosPlaylists.put("videoID", new TableInfo.Column("videoID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVideosPlaylists.put("playListID", new TableInfo.Column("playListID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserVideosPlaylists.put("videoInfo", new TableInfo.Column("videoInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserVideosPlaylists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserVideosPlaylists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserVideosPlaylists = new TableInfo("user_videos_playlists", _columnsUserVideosPlaylists, _foreignKeysUserVideosPlaylists, _indicesUserVideosPlaylists);
        final TableInfo _existingUserVideosPlaylists = TableInfo.read(_db, "user_videos_playlists");
        if (! _infoUserVideosPlaylists.equals(_existingUserVideosPlaylists)) {
          return new RoomOpenHelper.ValidationResult(false, "user_videos_playlists(Repository.Local.Entities.UserVideosPlaylistMediaEntity).\n"
                  + " Expected:\n" + _infoUserVideosPlaylists + "\n"
                  + " Found:\n" + _existingUserVideosPlaylists);
        }
        // 21 columns, including collectionID, artistsInfo and coverLarge, which only this song
        // table has.
        final HashMap<String, TableInfo.Column> _columnsSongMedias = new HashMap<String, TableInfo.Column>(21);
        _columnsSongMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("collectionID", new TableInfo.Column("collectionID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("music_name_fa", new TableInfo.Column("music_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("artist_name_fa", new TableInfo.Column("artist_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("artistsInfo", new TableInfo.Column("artistsInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("date_added", new TableInfo.Column("date_added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("coverLarge", new TableInfo.Column("coverLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("squaredImageLink", new TableInfo.Column("squaredImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("link128", new TableInfo.Column("link128", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("link320", new TableInfo.Column("link320", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSongMedias.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongMedias = new HashSet<TableInfo.Index>(1);
        _indicesSongMedias.add(new TableInfo.Index("index_song_medias_post_id", false, Arrays.asList("post_id")));
        final TableInfo _infoSongMedias = new TableInfo("song_medias", _columnsSongMedias, _foreignKeysSongMedias, _indicesSongMedias);
        final TableInfo _existingSongMedias = TableInfo.read(_db, "song_medias");
        if (! _infoSongMedias.equals(_existingSongMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "song_medias(Repository.Local.Entities.SongMediaEntity).\n"
                  + " Expected:\n" + _infoSongMedias + "\n"
                  + " Found:\n" + _existingSongMedias);
        }
        // Same 21 columns and flags as watch_later_video_medias, with an index named for
        // video_medias.
        final HashMap<String, TableInfo.Column> _columnsVideoMedias = new HashMap<String, TableInfo.Column>(21);
        _columnsVideoMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("music_name_fa", new TableInfo.Column("music_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("artist_name_fa", new TableInfo.Column("artist_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("date_added", new TableInfo.Column("date_added", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("squaredImageLink", new TableInfo.Column("squaredImageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("link480", new TableInfo.Column("link480", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("link720", new TableInfo.Column("link720", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("link1080", new TableInfo.Column("link1080", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("songLQLink", new TableInfo.Column("songLQLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("songHQLink", new TableInfo.Column("songHQLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoMedias.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoMedias = new HashSet<TableInfo.Index>(1);
        _indicesVideoMedias.add(new TableInfo.Index("index_video_medias_post_id", false, Arrays.asList("post_id")));
        final TableInfo _infoVideoMedias = new TableInfo("video_medias", _columnsVideoMedias, _foreignKeysVideoMedias, _indicesVideoMedias);
        final TableInfo _existingVideoMedias = TableInfo.read(_db, "video_medias");
        if (! _infoVideoMedias.equals(_existingVideoMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "video_medias(Repository.Local.Entities.VideoMediaEntity).\n"
                  + " Expected:\n" + _infoVideoMedias + "\n"
                  + " Found:\n" + _existingVideoMedias);
        }
        // Seven columns, with the unique userName index expected by the next lines.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("clientId", new TableInfo.Column("clientId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("userDisplayName", new TableInfo.Column("userDisplayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("imgLink", new TableInfo.Column("imgLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(1);
        // The unique flag must match the CREATE UNIQUE INDEX on userName. A non-unique index under
        // the same name would be reported as a mismatch.
        _indicesUserInfo.add(new TableInfo.Index("index_userInfo_userName", true, Arrays.asList("userName")));
        final TableInfo _infoUserInfo = new TableInfo("userInfo", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        final TableInfo _existingUserInfo = TableInfo.read(_db, "userInfo");
        if (! _infoUserInfo.equals(_existingUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "userInfo(Repository.Local.Entities.UserInfoEntity).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // 13 columns, with dateAdded as the only not-null column besides id.
        final HashMap<String, TableInfo.Column> _columnsHistorySongMedias = new HashMap<String, TableInfo.Column>(13);
        _columnsHistorySongMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("music_name_fa", new TableInfo.Column("music_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("artist_name_fa", new TableInfo.Column("artist_name_fa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("cover_small", new TableInfo.Column("cover_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("cover_medium", new TableInfo.Column("cover_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("cover_large", new TableInfo.Column("cover_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistorySongMedias.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistorySongMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistorySongMedias = new HashSet<TableInfo.Index>(1);
        // The unique post_id index is what keeps one history row per item, so the check requires
        // it to be unique.
        _indicesHistorySongMedias.add(new TableInfo.Index("index_history_song_medias_post_id", true, Arrays.asList("post_id")));
        final TableInfo _infoHistorySongMedias = new TableInfo("history_song_medias", _columnsHistorySongMedias, _foreignKeysHistorySongMedias, _indicesHistorySongMedias);
        final TableInfo _existingHistorySongMedias = TableInfo.read(_db, "history_song_medias");
        if (! _infoHistorySongMedias.equals(_existingHistorySongMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "history_song_medias(Repository.Local.Entities.HistorySongMediaEntity).\n"
                  + " Expected:\n" + _infoHistorySongMedias + "\n"
                  + " Found:\n" + _existingHistorySongMedias);
        }
        // 13 columns using the camelCase names from the CREATE statement. Renaming a column in
        // only one of the two places fails this check.
        final HashMap<String, TableInfo.Column> _columnsHistoryVideoMedias = new HashMap<String, TableInfo.Column>(13);
        _columnsHistoryVideoMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("track", new TableInfo.Column("track", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("trackFa", new TableInfo.Column("trackFa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("artistNameFa", new TableInfo.Column("artistNameFa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("cover_small", new TableInfo.Column("cover_small", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("cover_medium", new TableInfo.Column("cover_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("cover_large", new TableInfo.Column("cover_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryVideoMedias.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryVideoMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryVideoMedias = new HashSet<TableInfo.Index>(1);
        _indicesHistoryVideoMedias.add(new TableInfo.Index("index_history_video_medias_post_id", true, Arrays.asList("post_id")));
        final TableInfo _infoHistoryVideoMedias = new TableInfo("history_video_medias", _columnsHistoryVideoMedias, _foreignKeysHistoryVideoMedias, _indicesHistoryVideoMedias);
        final TableInfo _existingHistoryVideoMedias = TableInfo.read(_db, "history_video_medias");
        if (! _infoHistoryVideoMedias.equals(_existingHistoryVideoMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "history_video_medias(Repository.Local.Entities.HistoryVideoMediaEntity).\n"
                  + " Expected:\n" + _infoHistoryVideoMedias + "\n"
                  + " Found:\n" + _existingHistoryVideoMedias);
        }
        // 12 columns, one fewer than the other history tables because cover_small is absent.
        final HashMap<String, TableInfo.Column> _columnsHistoryAlbumMedias = new HashMap<String, TableInfo.Column>(12);
        _columnsHistoryAlbumMedias.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("track", new TableInfo.Column("track", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("trackFa", new TableInfo.Column("trackFa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("artistNameFa", new TableInfo.Column("artistNameFa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("cover_medium", new TableInfo.Column("cover_medium", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("cover_large", new TableInfo.Column("cover_large", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryAlbumMedias.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryAlbumMedias = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryAlbumMedias = new HashSet<TableInfo.Index>(1);
        _indicesHistoryAlbumMedias.add(new TableInfo.Index("index_history_album_medias_post_id", true, Arrays.asList("post_id")));
        final TableInfo _infoHistoryAlbumMedias = new TableInfo("history_album_medias", _columnsHistoryAlbumMedias, _foreignKeysHistoryAlbumMedias, _indicesHistoryAlbumMedias);
        final TableInfo _existingHistoryAlbumMedias = TableInfo.read(_db, "history_album_medias");
        if (! _infoHistoryAlbumMedias.equals(_existingHistoryAlbumMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "history_album_medias(Repository.Local.Entities.HistoryAlbumMediaEntity).\n"
                  + " Expected:\n" + _infoHistoryAlbumMedias + "\n"
                  + " Found:\n" + _existingHistoryAlbumMedias);
        }
        // Ten columns. The unique mediaID index checked below keeps one row per searched item.
        final HashMap<String, TableInfo.Column> _columnsRecentSearches = new HashMap<String, TableInfo.Column>(10);
        _columnsRecentSearches.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("mediaID", new TableInfo.Column("mediaID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("artistNameFa", new TableInfo.Column("artistNameFa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("titleFa", new TableInfo.Column("titleFa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("followersCount", new TableInfo.Column("followersCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearches.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearches = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearches = new HashSet<TableInfo.Index>(1);
        _indicesRecentSearches.add(new TableInfo.Index("index_recent_searches_mediaID", true, Arrays.asList("mediaID")));
        final TableInfo _infoRecentSearches = new TableInfo("recent_searches", _columnsRecentSearches, _foreignKeysRecentSearches, _indicesRecentSearches);
        final TableInfo _existingRecentSearches = TableInfo.read(_db, "recent_searches");
        if (! _infoRecentSearches.equals(_existingRecentSearches)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_searches(Repository.Local.Entities.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearches + "\n"
                  + " Found:\n" + _existingRecentSearches);
        }
        // Reached only when all fifteen tables matched. A valid result lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "571698f8efcc4d19e24706c078fa2fe0", "7ad7b1363c47e288e2dbc4f86048fa0b");
    // The helper configuration carries the app context, the file name from the
    // DatabaseConfiguration and the callback built above. With a null name,
    // SupportSQLiteOpenHelper gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the DatabaseConfiguration builds the helper. The file is not opened until a
    // database is first requested from the helper, and only then do the callbacks run.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the tables that writes are tracked on, so observers of a query learn when rows in these
   * tables change. The maps are empty because the schema declares no full-text shadow tables and
   * no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match those used in createAllTables exactly. A table left out of this list
    // would still accept writes, but no observer would be told about them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "listen_later_song_medias","watch_later_video_medias","following_artists","favorite_song_medias","favorite_video_medias","user_playlists","user_songs_playlists","user_videos_playlists","song_medias","video_medias","userInfo","history_song_medias","history_video_medias","history_album_medias","recent_searches");
  }

  /**
   * Deletes every row from the fifteen app tables, keeping the tables themselves, then shrinks the
   * file.
   */
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since many deletes followed by VACUUM can take
    // long enough to stall the UI.
    super.assertNotMainThread();
    // Opens the database if it was not open yet, which also runs the open callbacks above before
    // any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, if one statement
      // throws, none are.
      super.beginTransaction();
      // DELETE FROM empties the table but leaves the AUTOINCREMENT counters that SQLite keeps in
      // sqlite_sequence. New rows continue from the highest id used before the clear, not from 1.
      _db.execSQL("DELETE FROM `listen_later_song_medias`");
      _db.execSQL("DELETE FROM `watch_later_video_medias`");
      _db.execSQL("DELETE FROM `following_artists`");
      _db.execSQL("DELETE FROM `favorite_song_medias`");
      _db.execSQL("DELETE FROM `favorite_video_medias`");
      _db.execSQL("DELETE FROM `user_playlists`");
      _db.execSQL("DELETE FROM `user_songs_playlists`");
      _db.execSQL("DELETE FROM `user_videos_playlists`");
      _db.execSQL("DELETE FROM `song_medias`");
      _db.execSQL("DELETE FROM `video_medias`");
      _db.execSQL("DELETE FROM `userInfo`");
      _db.execSQL("DELETE FROM `history_song_medias`");
      _db.execSQL("DELETE FROM `history_video_medias`");
      _db.execSQL("DELETE FROM `history_album_medias`");
      _db.execSQL("DELETE FROM `recent_searches`");
      // Marks the transaction for commit. If any DELETE above throws, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction never stays open on the
      // connection.
      super.endTransaction();
      // A full checkpoint copies pending write-ahead log pages into the main file before VACUUM,
      // so that VACUUM works on the database file with the deletes already in it. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. The check skips it when the caller still holds
      // an outer transaction, in which case the deletes are kept but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The first read needs no lock once the DAO exists. The second
   * check inside synchronized stops two threads that both saw null from building two instances:
   * the thread that enters second finds the field set and returns the same object.
   */
  @Override
  public HistoryVideoDao getHistoryVideoDao() {
    if (historyVideoDao != null) {
      return historyVideoDao;
    } else {
      synchronized(this) {
        if(historyVideoDao == null) {
          historyVideoDao = new HistoryVideoDao_Impl(this);
        }
        return historyVideoDao;
      }
    }
  }

  /**
   * Same lazy pattern as getHistoryVideoDao. If threads A and B both read null, A builds
   * RecentSearchDao_Impl under the lock, and B, entering afterwards, sees the non-null field and
   * returns A's instance.
   */
  @Override
  public RecentSearchDao getRecentSearchDao() {
    if (recentSearchDao != null) {
      return recentSearchDao;
    } else {
      synchronized(this) {
        if(recentSearchDao == null) {
          recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return recentSearchDao;
      }
    }
  }
}
