/*
 * Defines the Room database that stores downloaded media. On first open it creates six tables:
 * song, video, podcast, album and playlist media, plus downloaded file keys. On every open it
 * checks the stored schema against a hard-coded expected layout. createOpenHelper wraps an
 * anonymous RoomOpenHelper delegate in the platform open helper, so table creation, destructive
 * drops, migration hooks and validation all run through that delegate's callbacks.
 * createInvalidationTracker registers the same six tables for change notifications, and
 * clearAllTables empties them. Three DAO getters each build their implementation on first request
 * and reuse it afterwards, locking on this object.
 */
package Repository.Local;

import android.content.Context;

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

import app.db.dao.media.AlbumMediaDao;
import app.db.dao.media.AlbumMediaDaoImpl;
import app.db.dao.media.VideoMediaDao;
import app.db.dao.media.MediaEntityMarker;
import app.db.dao.media.PlaylistMediaDao;
import app.db.dao.media.PodcastDao;
import app.db.dao.media.TrackDao;
import app.db.dao.media.TrackDaoImpl;
import app.db.dao.media.VideoMediaDaoImpl;

/**
 * Room calls createOpenHelper and createInvalidationTracker while it builds this database, before
 * any DAO getter can run, so both must work from the configuration alone.
 */
public final class DownloadDatabase_Impl extends DownloadDatabase {
  public volatile MediaEntityMarker songMediaDao;

  /**
   * These fields are volatile because the getters read them outside the lock. A DAO assigned
   * inside the synchronized block is therefore seen fully constructed by threads that take the
   * unlocked fast path.
   */
  public volatile VideoMediaDao videoMediaDao;

  public volatile PodcastDao podcastDao;

  public volatile AlbumMediaDao albumMediaDao;

  public volatile PlaylistMediaDao playlistMediaDao;

  /**
   * Holds the TrackDaoImpl returned by getDownloadedMp3KeyDao. The field is named after the
   * downloadedMp3Keys table, not after the TrackDao type.
   */
  public volatile TrackDao downloadedMp3KeyDao;

  /**
   * Builds the helper that Room uses for every connection. All schema work goes through the
   * RoomOpenHelper callback assembled here, which the helper invokes when the file is created,
   * upgraded or opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 7. When a file has another version, Room runs the
    // registered migrations or, with destructive fallback, dropAllTables followed by
    // createAllTables. Any change to the tables below needs this number raised together with the
    // identity hash.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Called when the file is first created and again after dropAllTables in a destructive
      // migration. IF NOT EXISTS keeps the statements from failing on tables that are already
      // present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags must agree with _columnsSongMedia in onValidateSchema(), or
        // validation fails. Only id and timeCreation are NOT NULL; every other field may be stored
        // as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `song_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `collectionID` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `artist_id` TEXT, `artistsInfo` TEXT, `date_added` TEXT, `likes` TEXT, `coverLarge` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link128` TEXT, `link320` TEXT, `lyrics` TEXT, `timeCreation` INTEGER NOT NULL)");
        // This is a non-unique index, so several rows may share one post_id while lookups by
        // post_id avoid a full scan. onValidateSchema expects exactly this index name, with unique
        // set to false.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_song_medias_post_id` ON `song_medias` (`post_id`)");
        // Only id and timeCreation are NOT NULL. The 21 columns must match _columnsVideoMedia name
        // for name, including type and nullability, or validation rejects the file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `artist_id` TEXT, `date_added` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link480` TEXT, `link720` TEXT, `link1080` TEXT, `songId` TEXT, `songLQLink` TEXT, `songHQLink` TEXT, `timeCreation` INTEGER NOT NULL)");
        // This index has the same shape as the song index, and validation checks its name and
        // unique=false in the same way.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_video_medias_post_id` ON `video_medias` (`post_id`)");
        // This table has 16 columns and again only id and timeCreation are NOT NULL. Any edit here
        // must be mirrored in _columnsPodcastMedia.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `podcast_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `artist_name` TEXT, `artist_id` TEXT, `date_added` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link128` TEXT, `link320` TEXT, `lyrics` TEXT, `timeCreation` INTEGER NOT NULL)");
        // This non-unique index on post_id is matched by name in the podcast validation block.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_podcast_medias_post_id` ON `podcast_medias` (`post_id`)");
        // This table has no timeCreation column and no index, and every column except id may be
        // null. The count columns are TEXT, so an ORDER BY on them compares strings: '10' sorts
        // before '9'.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `album_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `albumID` TEXT, `url` TEXT, `dateAdded` TEXT, `artistID` TEXT, `artistName` TEXT, `artistNameFa` TEXT, `title` TEXT, `titleFa` TEXT, `coverLarge` TEXT, `likesCount` TEXT, `dislikesCount` TEXT, `viewsCount` TEXT, `tracksCount` TEXT)");
        // The layout mirrors album_medias but has playlistID instead of albumID and no dateAdded
        // or artistID, which gives 12 columns checked by _columnsPlaylistMedia.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `playlist_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistID` TEXT, `url` TEXT, `artistName` TEXT, `artistNameFa` TEXT, `title` TEXT, `titleFa` TEXT, `coverLarge` TEXT, `likesCount` TEXT, `dislikesCount` TEXT, `viewsCount` TEXT, `tracksCount` TEXT)");
        // Both data columns are nullable and carry no unique constraint, so the same filePath can
        // be inserted more than once, each time under a new id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `downloadedMp3Keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `key` TEXT)");
        // room_master_table is not an entity table. It is not dropped, cleared or validated, only
        // read by RoomOpenHelper on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42. RoomOpenHelper compares its
        // identity_hash with the first hash passed to its constructor, so the two literals must
        // stay identical or opening fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04511762af4ae43272fa7b286bf2f480')");
      }

      // Used when Room falls back to destructive migration. It removes every entity table but
      // leaves room_master_table, whose row createAllTables then overwrites.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `song_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `video_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `podcast_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `album_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `playlist_medias`");
        _db.execSQL("DROP TABLE IF EXISTS `downloadedMp3Keys`");
        // The callbacks run after all drops, so each one sees the database with the tables gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a brand-new file, so each registered callback sees the
      // newly created, empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and after validation has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker and the callbacks run, so RoomDatabase checks
        // that rely on it, such as isOpen, already see this connection.
        mDatabase = _db;
        // Sets up change tracking for the tables listed in createInvalidationTracker. Without it,
        // observable queries would not be told about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // There is nothing to restore after migrations: the shadow-table and view maps in
      // createInvalidationTracker are empty, so there are no FTS triggers or views to rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Removes any FTS sync triggers before migrations run, so a migration can alter tables
      // without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with what the file holds, in
      // the order song, video, podcast, album, playlist, then downloaded keys. The first mismatch
      // returns false with an Expected/Found message, and later tables are not checked. A false
      // result makes RoomOpenHelper throw, so the database refuses to open with a schema that has
      // drifted.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 21 is the column count. Each Column takes the name, SQL type, not-null
        // flag, primary-key position (1 for id, 0 for every other column) and default value, here
        // null.
        final HashMap<String, TableInfo.Column> _columnsSongMedia = new HashMap<String, TableInfo.Column>(21);
        _columnsSongMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSongMedia.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("collectionID", new TableInfo.Column("collectionID", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("music_name_fa", new TableInfo.Column("music_name_fa", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("artist_name_fa", new TableInfo.Column("artist_name_fa", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("artistsInfo", new TableInfo.Column("artistsInfo", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("date_added", new TableInfo.Column("date_added", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("coverLarge", new TableInfo.Column("coverLarge", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("squaredImageLink", new TableInfo.Column("squaredImageLink", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("link128", new TableInfo.Column("link128", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("link320", new TableInfo.Column("link320", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, 1));
        // timeCreation is the one non-key column with notNull set to true, matching the NOT NULL
        // in the CREATE TABLE text.
        _columnsSongMedia.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, 1));
        // There are no foreign keys, but an empty set is still passed because TableInfo equality
        // compares this set too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSongMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSongMedia = new HashSet<TableInfo.Index>(1);
        // The index name, the unique=false flag and the single post_id column must all agree with
        // the CREATE INDEX statement.
        _indicesSongMedia.add(new TableInfo.Index("index_song_medias_post_id", false, Arrays.asList("post_id")));
        final TableInfo _infoSongMedia = new TableInfo("song_medias", _columnsSongMedia, _foreignKeysSongMedia, _indicesSongMedia);
        // Reads the live table's columns, foreign keys and indices from the file. If the table is
        // missing, the result has no columns and cannot equal the expected info.
        final TableInfo _existingSongMedia = TableInfo.read(_db, "song_medias");
        // equals compares columns, foreign keys and indices. A renamed column, a changed type, a
        // flipped NOT NULL or a missing index each make this check fail.
        if (! _infoSongMedia.equals(_existingSongMedia)) {
          // The message names the table and the entity class, then prints both layouts so the
          // differing column or index can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "song_medias(Repository.Local.Entities.SongMediaEntity).\n"
                  + " Expected:\n" + _infoSongMedia + "\n"
                  + " Found:\n" + _existingSongMedia);
        }
        // Runs the same check for video_medias with its 21 columns, where link480, link720 and
        // link1080 take the place of link128 and link320 and no lyrics column exists.
        final HashMap<String, TableInfo.Column> _columnsVideoMedia = new HashMap<String, TableInfo.Column>(21);
        _columnsVideoMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideoMedia.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("music_name_fa", new TableInfo.Column("music_name_fa", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("artist_name_fa", new TableInfo.Column("artist_name_fa", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("date_added", new TableInfo.Column("date_added", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("squaredImageLink", new TableInfo.Column("squaredImageLink", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("link480", new TableInfo.Column("link480", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("link720", new TableInfo.Column("link720", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("link1080", new TableInfo.Column("link1080", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("songId", new TableInfo.Column("songId", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("songLQLink", new TableInfo.Column("songLQLink", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("songHQLink", new TableInfo.Column("songHQLink", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoMedia = new HashSet<TableInfo.Index>(1);
        _indicesVideoMedia.add(new TableInfo.Index("index_video_medias_post_id", false, Arrays.asList("post_id")));
        final TableInfo _infoVideoMedia = new TableInfo("video_medias", _columnsVideoMedia, _foreignKeysVideoMedia, _indicesVideoMedia);
        final TableInfo _existingVideoMedia = TableInfo.read(_db, "video_medias");
        if (! _infoVideoMedia.equals(_existingVideoMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "video_medias(Repository.Local.Entities.VideoMediaEntity).\n"
                  + " Expected:\n" + _infoVideoMedia + "\n"
                  + " Found:\n" + _existingVideoMedia);
        }
        // Runs the same check for podcast_medias, whose 16 columns must match the CREATE TABLE
        // statement exactly.
        final HashMap<String, TableInfo.Column> _columnsPodcastMedia = new HashMap<String, TableInfo.Column>(16);
        _columnsPodcastMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPodcastMedia.put("post_id", new TableInfo.Column("post_id", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("music_name", new TableInfo.Column("music_name", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("artist_name", new TableInfo.Column("artist_name", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("artist_id", new TableInfo.Column("artist_id", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("date_added", new TableInfo.Column("date_added", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("dislikes", new TableInfo.Column("dislikes", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("views", new TableInfo.Column("views", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("squaredImageLink", new TableInfo.Column("squaredImageLink", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("link128", new TableInfo.Column("link128", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("link320", new TableInfo.Column("link320", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("lyrics", new TableInfo.Column("lyrics", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("timeCreation", new TableInfo.Column("timeCreation", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPodcastMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPodcastMedia = new HashSet<TableInfo.Index>(1);
        _indicesPodcastMedia.add(new TableInfo.Index("index_podcast_medias_post_id", false, Arrays.asList("post_id")));
        final TableInfo _infoPodcastMedia = new TableInfo("podcast_medias", _columnsPodcastMedia, _foreignKeysPodcastMedia, _indicesPodcastMedia);
        final TableInfo _existingPodcastMedia = TableInfo.read(_db, "podcast_medias");
        if (! _infoPodcastMedia.equals(_existingPodcastMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "podcast_medias(Repository.Local.Entities.PodcastMediaEntity).\n"
                  + " Expected:\n" + _infoPodcastMedia + "\n"
                  + " Found:\n" + _existingPodcastMedia);
        }
        // The album check expects 14 columns and an empty index set. An index found on
        // album_medias in the file would also fail validation.
        final HashMap<String, TableInfo.Column> _columnsAlbumMedia = new HashMap<String, TableInfo.Column>(14);
        _columnsAlbumMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAlbumMedia.put("albumID", new TableInfo.Column("albumID", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("dateAdded", new TableInfo.Column("dateAdded", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("artistID", new TableInfo.Column("artistID", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("artistNameFa", new TableInfo.Column("artistNameFa", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("titleFa", new TableInfo.Column("titleFa", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("coverLarge", new TableInfo.Column("coverLarge", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("likesCount", new TableInfo.Column("likesCount", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("dislikesCount", new TableInfo.Column("dislikesCount", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("viewsCount", new TableInfo.Column("viewsCount", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("tracksCount", new TableInfo.Column("tracksCount", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlbumMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlbumMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlbumMedia = new TableInfo("album_medias", _columnsAlbumMedia, _foreignKeysAlbumMedia, _indicesAlbumMedia);
        final TableInfo _existingAlbumMedia = TableInfo.read(_db, "album_medias");
        if (! _infoAlbumMedia.equals(_existingAlbumMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "album_medias(Repository.Local.Entities.AlbumMediaEntity).\n"
                  + " Expected:\n" + _infoAlbumMedia + "\n"
                  + " Found:\n" + _existingAlbumMedia);
        }
        // The playlist check expects 12 columns and no indices, so its expected layout mirrors the
        // album check minus dateAdded and artistID.
        final HashMap<String, TableInfo.Column> _columnsPlaylistMedia = new HashMap<String, TableInfo.Column>(12);
        _columnsPlaylistMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistMedia.put("playlistID", new TableInfo.Column("playlistID", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("artistName", new TableInfo.Column("artistName", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("artistNameFa", new TableInfo.Column("artistNameFa", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("titleFa", new TableInfo.Column("titleFa", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("coverLarge", new TableInfo.Column("coverLarge", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("likesCount", new TableInfo.Column("likesCount", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("dislikesCount", new TableInfo.Column("dislikesCount", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("viewsCount", new TableInfo.Column("viewsCount", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("tracksCount", new TableInfo.Column("tracksCount", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylistMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylistMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylistMedia = new TableInfo("playlist_medias", _columnsPlaylistMedia, _foreignKeysPlaylistMedia, _indicesPlaylistMedia);
        final TableInfo _existingPlaylistMedia = TableInfo.read(_db, "playlist_medias");
        if (! _infoPlaylistMedia.equals(_existingPlaylistMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "playlist_medias(Repository.Local.Entities.PlaylistMediaEntity).\n"
                  + " Expected:\n" + _infoPlaylistMedia + "\n"
                  + " Found:\n" + _existingPlaylistMedia);
        }
        // The downloaded-key table has just 3 columns: the id key and two nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsDownloadedMp3Key = new HashMap<String, TableInfo.Column>(3);
        _columnsDownloadedMp3Key.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadedMp3Key.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, 1));
        _columnsDownloadedMp3Key.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadedMp3Key = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadedMp3Key = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadedMp3Key = new TableInfo("downloadedMp3Keys", _columnsDownloadedMp3Key, _foreignKeysDownloadedMp3Key, _indicesDownloadedMp3Key);
        final TableInfo _existingDownloadedMp3Key = TableInfo.read(_db, "downloadedMp3Keys");
        if (! _infoDownloadedMp3Key.equals(_existingDownloadedMp3Key)) {
          return new RoomOpenHelper.ValidationResult(false, "downloadedMp3Keys(Repository.Local.Entities.DownloadedMp3KeyEntity).\n"
                  + " Expected:\n" + _infoDownloadedMp3Key + "\n"
                  + " Found:\n" + _existingDownloadedMp3Key);
        }
        // Reached only when all six tables match. A null message accompanies success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "04511762af4ae43272fa7b286bf2f480", "ddd1cc94bcbbe9c17be27a83051a2c1e");
    // A configuration without a Context is rejected here, before any helper or file is created.
    final Context _context = configuration.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // configuration.name becomes the file name. A null name makes the platform helper use an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory taken from the configuration creates the helper, so a custom
    // SupportSQLiteOpenHelper.Factory set on the builder takes effect here. The file is opened
    // later, on the first getWritableDatabase or getReadableDatabase.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the six tables whose writes should notify observers. A table left out here would never
   * cause observable reads on it to re-run. The empty maps mean there are no FTS shadow tables and
   * no views.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "song_medias","video_medias","podcast_medias","album_medias","playlist_medias","downloadedMp3Keys");
  }

  /**
   * Empties all six tables in one transaction without dropping them. Ids keep counting because
   * DELETE does not reset AUTOINCREMENT counters: after ids 1 to 5 are cleared, the next insert
   * gets 6.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than _db directly, so Room's
      // own transaction handling and invalidation tracking apply.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `song_medias`");
      _db.execSQL("DELETE FROM `video_medias`");
      _db.execSQL("DELETE FROM `podcast_medias`");
      _db.execSQL("DELETE FROM `album_medias`");
      _db.execSQL("DELETE FROM `playlist_medias`");
      _db.execSQL("DELETE FROM `downloadedMp3Keys`");
      // Without this call, endTransaction rolls all six deletes back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, and the checkpoint and VACUUM below run in
      // that case as well.
      super.endTransaction();
      // A full WAL checkpoint moves logged changes into the main file before VACUUM rewrites it.
      // The returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call sits within an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked creation. The unlocked check avoids locking once the DAO exists, and the
   * check inside the lock stops two racing threads from building two instances. Every later call
   * returns the same VideoMediaDaoImpl.
   */
  @Override
  public VideoMediaDao getVideoMediaDao() {
    if (videoMediaDao != null) {
      return videoMediaDao;
    } else {
      synchronized(this) {
        if(videoMediaDao == null) {
          videoMediaDao = new VideoMediaDaoImpl(this);
        }
        return videoMediaDao;
      }
    }
  }

  /**
   * Follows the same lazy, single-instance pattern for AlbumMediaDaoImpl, locking on this database
   * object.
   */
  @Override
  public AlbumMediaDao getAlbumMediaDao() {
    if (albumMediaDao != null) {
      return albumMediaDao;
    } else {
      synchronized(this) {
        if(albumMediaDao == null) {
          albumMediaDao = new AlbumMediaDaoImpl(this);
        }
        return albumMediaDao;
      }
    }
  }

  /**
   * Follows the same pattern, and the TrackDaoImpl is cached in downloadedMp3KeyDao, so all
   * callers share one instance.
   */
  @Override
  public TrackDao getDownloadedMp3KeyDao() {
    if (downloadedMp3KeyDao != null) {
      return downloadedMp3KeyDao;
    } else {
      synchronized(this) {
        if(downloadedMp3KeyDao == null) {
          downloadedMp3KeyDao = new TrackDaoImpl(this);
        }
        return downloadedMp3KeyDao;
      }
    }
  }
}
