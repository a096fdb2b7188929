package Repository.Local;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.db.dao.media.AlbumMediaDao;
import app.db.dao.media.MediaDao;
import app.db.dao.media.MediaEntityMarker;
import app.db.dao.media.PlaylistMediaDao;
import app.db.dao.media.PodcastDao;
import app.db.dao.media.TrackDao;

/**
 * Concrete DownloadDatabase over six tables. The CREATE statements in a(), the expected layouts in
 * g() and the table list in e() must describe the same schema. If one changes without the others,
 * g() reports a mismatch.
 */
public final class DownloadDatabase_Impl extends DownloadDatabase {
  /**
   * Volatile so a DAO reference written by one thread is seen by other threads that read it
   * without a lock.
   */
  public volatile MediaEntityMarker songMediaDao;

  public volatile MediaDao videoMediaDao;

  public volatile PodcastDao podcastMediaDao;

  public volatile AlbumMediaDao albumMediaDao;

  public volatile PlaylistMediaDao playlistMediaDao;

  public volatile TrackDao downloadedMp3KeyDao;

  @Override
  public g0.x.a.c_2 f(g0.u.a configuration) {
    // The hash inserted into room_master_table in a() must be the same string as the first one
    // passed after this callback object. Nothing here ties the two together.
    final g0.u.i _openHelper = new g0.u.i(configuration, new g0.u.i.a(7) {
      @Override
      public void a(g0.x.a.b _db) {
        final g0.x.a.f.a _database = (g0.x.a.f.a) _db;
        // Column names, types and NOT NULL flags must agree with _columnsSongMedia in g(), or
        // validation fails. Only id and timeCreation are NOT NULL; every other field may be stored
        // as null.
        _database.e.execSQL("CREATE TABLE IF NOT EXISTS `song_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `collectionID` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `artist_id` TEXT, `artistsInfo` TEXT, `date_added` TEXT, `likes` TEXT, `coverLarge` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link128` TEXT, `link320` TEXT, `lyrics` TEXT, `timeCreation` INTEGER NOT NULL)");
        // The index is not unique, so several rows may share a post_id. Its name must equal the
        // one in _indicesSongMedia.
        _database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_song_medias_post_id` ON `song_medias` (`post_id`)");
        _database.e.execSQL("CREATE TABLE IF NOT EXISTS `video_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `music_name_fa` TEXT, `artist_name` TEXT, `artist_name_fa` TEXT, `artist_id` TEXT, `date_added` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link480` TEXT, `link720` TEXT, `link1080` TEXT, `songId` TEXT, `songLQLink` TEXT, `songHQLink` TEXT, `timeCreation` INTEGER NOT NULL)");
        _database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_video_medias_post_id` ON `video_medias` (`post_id`)");
        _database.e.execSQL("CREATE TABLE IF NOT EXISTS `podcast_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `post_id` TEXT, `music_name` TEXT, `artist_name` TEXT, `artist_id` TEXT, `date_added` TEXT, `likes` TEXT, `dislikes` TEXT, `views` TEXT, `url` TEXT, `image` TEXT, `squaredImageLink` TEXT, `link128` TEXT, `link320` TEXT, `lyrics` TEXT, `timeCreation` INTEGER NOT NULL)");
        _database.e.execSQL("CREATE INDEX IF NOT EXISTS `index_podcast_medias_post_id` ON `podcast_medias` (`post_id`)");
        // album_medias and playlist_medias get no index, matching the empty index sets built for
        // them in g().
        _database.e.execSQL("CREATE TABLE IF NOT EXISTS `album_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `albumID` TEXT, `url` TEXT, `dateAdded` TEXT, `artistID` TEXT, `artistName` TEXT, `artistNameFa` TEXT, `title` TEXT, `titleFa` TEXT, `coverLarge` TEXT, `likesCount` TEXT, `dislikesCount` TEXT, `viewsCount` TEXT, `tracksCount` TEXT)");
        _database.e.execSQL("CREATE TABLE IF NOT EXISTS `playlist_medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistID` TEXT, `url` TEXT, `artistName` TEXT, `artistNameFa` TEXT, `title` TEXT, `titleFa` TEXT, `coverLarge` TEXT, `likesCount` TEXT, `dislikesCount` TEXT, `viewsCount` TEXT, `tracksCount` TEXT)");
        // Nothing constrains filePath, so the same path may appear in more than one row.
        _database.e.execSQL("CREATE TABLE IF NOT EXISTS `downloadedMp3Keys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `key` TEXT)");
        _database.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // OR REPLACE keeps a single row under the fixed id when this runs again, instead of
        // failing on the primary key.
        _database.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04511762af4ae43272fa7b286bf2f480')");
      }

      @Override
      public void b(g0.x.a.b _db) {
        final g0.x.a.f.a _database = (g0.x.a.f.a) _db;
        _database.e.execSQL("DROP TABLE IF EXISTS `song_medias`");
        _database.e.execSQL("DROP TABLE IF EXISTS `video_medias`");
        _database.e.execSQL("DROP TABLE IF EXISTS `podcast_medias`");
        _database.e.execSQL("DROP TABLE IF EXISTS `album_medias`");
        _database.e.execSQL("DROP TABLE IF EXISTS `playlist_medias`");
        _database.e.execSQL("DROP TABLE IF EXISTS `downloadedMp3Keys`");
        // Entries of h_2 are only checked for null here. A null entry throws NullPointerException
        // after the tables are already dropped.
        if (h_2 != null) {
          for (int _i = 0, _size = h_2.size(); _i < _size; _i++) {
            if (h_2.get(_i) == null) {
              throw new NullPointerException();
            }
          }
        }
      }

      @Override
      public void c(g0.x.a.b _db) {
        // Does nothing when h_2 is null; otherwise calls a(_db) on each entry in list order.
        if (h_2 != null) {
          for (int _i = 0, _size = h_2.size(); _i < _size; _i++) {
            h_2.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g0.x.a.b _db) {
        // a_4 is set first, so i(_db) and every h_2 entry run after it already holds this
        // connection.
        a_4 = _db;
        DownloadDatabase_Impl.this.i(_db);
        if (h_2 != null) {
          for (int _i = 0, _size = h_2.size(); _i < _size; _i++) {
            h_2.get(_i).b(_db);
          }
        }
      }

      @Override
      public void e(g0.x.a.b _db) {
      }

      @Override
      public void f(g0.x.a.b _db) {
        g0.u.p.b.a(_db);
      }

      @Override
      public g0.u.i.b g(g0.x.a.b _db) {
        // Capacity equals the column count: 21 here, 21 for video, 16 for podcast, 14 for album,
        // 12 for playlist, 3 for downloadedMp3Keys.
        final HashMap<String, g0.u.p.c_2.a> _columnsSongMedia = new HashMap<String, g0.u.p.c_2.a>(21);
        // The boolean is true exactly where the CREATE statement says NOT NULL. The int is 1 only
        // on id, the single primary-key column, and 0 on every other column.
        _columnsSongMedia.put("id", new g0.u.p.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsSongMedia.put("post_id", new g0.u.p.c_2.a("post_id", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("collectionID", new g0.u.p.c_2.a("collectionID", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("music_name", new g0.u.p.c_2.a("music_name", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("music_name_fa", new g0.u.p.c_2.a("music_name_fa", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("artist_name", new g0.u.p.c_2.a("artist_name", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("artist_name_fa", new g0.u.p.c_2.a("artist_name_fa", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("artist_id", new g0.u.p.c_2.a("artist_id", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("artistsInfo", new g0.u.p.c_2.a("artistsInfo", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("date_added", new g0.u.p.c_2.a("date_added", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("likes", new g0.u.p.c_2.a("likes", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("coverLarge", new g0.u.p.c_2.a("coverLarge", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("dislikes", new g0.u.p.c_2.a("dislikes", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("views", new g0.u.p.c_2.a("views", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("url", new g0.u.p.c_2.a("url", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("image", new g0.u.p.c_2.a("image", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("squaredImageLink", new g0.u.p.c_2.a("squaredImageLink", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("link128", new g0.u.p.c_2.a("link128", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("link320", new g0.u.p.c_2.a("link320", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("lyrics", new g0.u.p.c_2.a("lyrics", "TEXT", false, 0, null, 1));
        _columnsSongMedia.put("timeCreation", new g0.u.p.c_2.a("timeCreation", "INTEGER", true, 0, null, 1));
        // Empty, because no table in this database declares a foreign key.
        final HashSet<g0.u.p.c_2.d> _foreignKeysSongMedia = new HashSet<g0.u.p.c_2.d>(0);
        final HashSet<g0.u.p.c_2.d> _indicesSongMedia = new HashSet<g0.u.p.c_2.d>(1);
        // false marks the index as non-unique, like CREATE INDEX without UNIQUE. The name and the
        // single post_id column must match the DDL.
        _indicesSongMedia.add(new g0.u.p.c_2.d("index_song_medias_post_id", false, Arrays.asList("post_id")));
        final g0.u.p.c_2 _infoSongMedia = new g0.u.p.c_2("song_medias", _columnsSongMedia, _foreignKeysSongMedia, _indicesSongMedia);
        // Reads the layout song_medias has in the open database; this is what the expected layout
        // is compared with.
        final g0.u.p.c_2 _existingSongMedia = g0.u.p.c_2.a(_db, "song_medias");
        if (! _infoSongMedia.equals(_existingSongMedia)) {
          // The message names the entity class mapped to the table, so a failure shows which class
          // and which CREATE statement disagree.
          return new g0.u.i.b(false, "song_medias(Repository.Local.Entities.SongMediaEntity).\n"
                  + " Expected:\n" + _infoSongMedia + "\n"
                  + " Found:\n" + _existingSongMedia);
        }
        // Unlike song_medias, there is no collectionID, artistsInfo, coverLarge or lyrics column.
        // Video links and song* columns take their place, 21 columns in all.
        final HashMap<String, g0.u.p.c_2.a> _columnsVideoMedia = new HashMap<String, g0.u.p.c_2.a>(21);
        _columnsVideoMedia.put("id", new g0.u.p.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsVideoMedia.put("post_id", new g0.u.p.c_2.a("post_id", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("music_name", new g0.u.p.c_2.a("music_name", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("music_name_fa", new g0.u.p.c_2.a("music_name_fa", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("artist_name", new g0.u.p.c_2.a("artist_name", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("artist_name_fa", new g0.u.p.c_2.a("artist_name_fa", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("artist_id", new g0.u.p.c_2.a("artist_id", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("date_added", new g0.u.p.c_2.a("date_added", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("likes", new g0.u.p.c_2.a("likes", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("dislikes", new g0.u.p.c_2.a("dislikes", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("views", new g0.u.p.c_2.a("views", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("url", new g0.u.p.c_2.a("url", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("image", new g0.u.p.c_2.a("image", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("squaredImageLink", new g0.u.p.c_2.a("squaredImageLink", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("link480", new g0.u.p.c_2.a("link480", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("link720", new g0.u.p.c_2.a("link720", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("link1080", new g0.u.p.c_2.a("link1080", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("songId", new g0.u.p.c_2.a("songId", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("songLQLink", new g0.u.p.c_2.a("songLQLink", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("songHQLink", new g0.u.p.c_2.a("songHQLink", "TEXT", false, 0, null, 1));
        _columnsVideoMedia.put("timeCreation", new g0.u.p.c_2.a("timeCreation", "INTEGER", true, 0, null, 1));
        final HashSet<g0.u.p.c_2.d> _foreignKeysVideoMedia = new HashSet<g0.u.p.c_2.d>(0);
        final HashSet<g0.u.p.c_2.d> _indicesVideoMedia = new HashSet<g0.u.p.c_2.d>(1);
        _indicesVideoMedia.add(new g0.u.p.c_2.d("index_video_medias_post_id", false, Arrays.asList("post_id")));
        final g0.u.p.c_2 _infoVideoMedia = new g0.u.p.c_2("video_medias", _columnsVideoMedia, _foreignKeysVideoMedia, _indicesVideoMedia);
        final g0.u.p.c_2 _existingVideoMedia = g0.u.p.c_2.a(_db, "video_medias");
        if (! _infoVideoMedia.equals(_existingVideoMedia)) {
          return new g0.u.i.b(false, "video_medias(Repository.Local.Entities.VideoMediaEntity).\n"
                  + " Expected:\n" + _infoVideoMedia + "\n"
                  + " Found:\n" + _existingVideoMedia);
        }
        final HashMap<String, g0.u.p.c_2.a> _columnsPodcastMedia = new HashMap<String, g0.u.p.c_2.a>(16);
        _columnsPodcastMedia.put("id", new g0.u.p.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPodcastMedia.put("post_id", new g0.u.p.c_2.a("post_id", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("music_name", new g0.u.p.c_2.a("music_name", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("artist_name", new g0.u.p.c_2.a("artist_name", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("artist_id", new g0.u.p.c_2.a("artist_id", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("date_added", new g0.u.p.c_2.a("date_added", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("likes", new g0.u.p.c_2.a("likes", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("dislikes", new g0.u.p.c_2.a("dislikes", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("views", new g0.u.p.c_2.a("views", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("url", new g0.u.p.c_2.a("url", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("image", new g0.u.p.c_2.a("image", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("squaredImageLink", new g0.u.p.c_2.a("squaredImageLink", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("link128", new g0.u.p.c_2.a("link128", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("link320", new g0.u.p.c_2.a("link320", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("lyrics", new g0.u.p.c_2.a("lyrics", "TEXT", false, 0, null, 1));
        _columnsPodcastMedia.put("timeCreation", new g0.u.p.c_2.a("timeCreation", "INTEGER", true, 0, null, 1));
        final HashSet<g0.u.p.c_2.d> _foreignKeysPodcastMedia = new HashSet<g0.u.p.c_2.d>(0);
        final HashSet<g0.u.p.c_2.d> _indicesPodcastMedia = new HashSet<g0.u.p.c_2.d>(1);
        _indicesPodcastMedia.add(new g0.u.p.c_2.d("index_podcast_medias_post_id", false, Arrays.asList("post_id")));
        final g0.u.p.c_2 _infoPodcastMedia = new g0.u.p.c_2("podcast_medias", _columnsPodcastMedia, _foreignKeysPodcastMedia, _indicesPodcastMedia);
        final g0.u.p.c_2 _existingPodcastMedia = g0.u.p.c_2.a(_db, "podcast_medias");
        if (! _infoPodcastMedia.equals(_existingPodcastMedia)) {
          return new g0.u.i.b(false, "podcast_medias(Repository.Local.Entities.PodcastMediaEntity).\n"
                  + " Expected:\n" + _infoPodcastMedia + "\n"
                  + " Found:\n" + _existingPodcastMedia);
        }
        // album_medias has no timeCreation column and no index, so its index set stays empty.
        final HashMap<String, g0.u.p.c_2.a> _columnsAlbumMedia = new HashMap<String, g0.u.p.c_2.a>(14);
        _columnsAlbumMedia.put("id", new g0.u.p.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAlbumMedia.put("albumID", new g0.u.p.c_2.a("albumID", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("url", new g0.u.p.c_2.a("url", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("dateAdded", new g0.u.p.c_2.a("dateAdded", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("artistID", new g0.u.p.c_2.a("artistID", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("artistName", new g0.u.p.c_2.a("artistName", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("artistNameFa", new g0.u.p.c_2.a("artistNameFa", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("title", new g0.u.p.c_2.a("title", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("titleFa", new g0.u.p.c_2.a("titleFa", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("coverLarge", new g0.u.p.c_2.a("coverLarge", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("likesCount", new g0.u.p.c_2.a("likesCount", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("dislikesCount", new g0.u.p.c_2.a("dislikesCount", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("viewsCount", new g0.u.p.c_2.a("viewsCount", "TEXT", false, 0, null, 1));
        _columnsAlbumMedia.put("tracksCount", new g0.u.p.c_2.a("tracksCount", "TEXT", false, 0, null, 1));
        final HashSet<g0.u.p.c_2.d> _foreignKeysAlbumMedia = new HashSet<g0.u.p.c_2.d>(0);
        final HashSet<g0.u.p.c_2.d> _indicesAlbumMedia = new HashSet<g0.u.p.c_2.d>(0);
        final g0.u.p.c_2 _infoAlbumMedia = new g0.u.p.c_2("album_medias", _columnsAlbumMedia, _foreignKeysAlbumMedia, _indicesAlbumMedia);
        final g0.u.p.c_2 _existingAlbumMedia = g0.u.p.c_2.a(_db, "album_medias");
        if (! _infoAlbumMedia.equals(_existingAlbumMedia)) {
          return new g0.u.i.b(false, "album_medias(Repository.Local.Entities.AlbumMediaEntity).\n"
                  + " Expected:\n" + _infoAlbumMedia + "\n"
                  + " Found:\n" + _existingAlbumMedia);
        }
        final HashMap<String, g0.u.p.c_2.a> _columnsPlaylistMedia = new HashMap<String, g0.u.p.c_2.a>(12);
        _columnsPlaylistMedia.put("id", new g0.u.p.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPlaylistMedia.put("playlistID", new g0.u.p.c_2.a("playlistID", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("url", new g0.u.p.c_2.a("url", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("artistName", new g0.u.p.c_2.a("artistName", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("artistNameFa", new g0.u.p.c_2.a("artistNameFa", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("title", new g0.u.p.c_2.a("title", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("titleFa", new g0.u.p.c_2.a("titleFa", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("coverLarge", new g0.u.p.c_2.a("coverLarge", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("likesCount", new g0.u.p.c_2.a("likesCount", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("dislikesCount", new g0.u.p.c_2.a("dislikesCount", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("viewsCount", new g0.u.p.c_2.a("viewsCount", "TEXT", false, 0, null, 1));
        _columnsPlaylistMedia.put("tracksCount", new g0.u.p.c_2.a("tracksCount", "TEXT", false, 0, null, 1));
        final HashSet<g0.u.p.c_2.d> _foreignKeysPlaylistMedia = new HashSet<g0.u.p.c_2.d>(0);
        final HashSet<g0.u.p.c_2.d> _indicesPlaylistMedia = new HashSet<g0.u.p.c_2.d>(0);
        final g0.u.p.c_2 _infoPlaylistMedia = new g0.u.p.c_2("playlist_medias", _columnsPlaylistMedia, _foreignKeysPlaylistMedia, _indicesPlaylistMedia);
        final g0.u.p.c_2 _existingPlaylistMedia = g0.u.p.c_2.a(_db, "playlist_medias");
        if (! _infoPlaylistMedia.equals(_existingPlaylistMedia)) {
          return new g0.u.i.b(false, "playlist_medias(Repository.Local.Entities.PlaylistMediaEntity).\n"
                  + " Expected:\n" + _infoPlaylistMedia + "\n"
                  + " Found:\n" + _existingPlaylistMedia);
        }
        // Three columns: id, filePath and key. Both text columns are nullable.
        final HashMap<String, g0.u.p.c_2.a> _columnsDownloadedMp3Key = new HashMap<String, g0.u.p.c_2.a>(3);
        _columnsDownloadedMp3Key.put("id", new g0.u.p.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsDownloadedMp3Key.put("filePath", new g0.u.p.c_2.a("filePath", "TEXT", false, 0, null, 1));
        _columnsDownloadedMp3Key.put("key", new g0.u.p.c_2.a("key", "TEXT", false, 0, null, 1));
        final HashSet<g0.u.p.c_2.d> _foreignKeysDownloadedMp3Key = new HashSet<g0.u.p.c_2.d>(0);
        final HashSet<g0.u.p.c_2.d> _indicesDownloadedMp3Key = new HashSet<g0.u.p.c_2.d>(0);
        final g0.u.p.c_2 _infoDownloadedMp3Key = new g0.u.p.c_2("downloadedMp3Keys", _columnsDownloadedMp3Key, _foreignKeysDownloadedMp3Key, _indicesDownloadedMp3Key);
        final g0.u.p.c_2 _existingDownloadedMp3Key = g0.u.p.c_2.a(_db, "downloadedMp3Keys");
        if (! _infoDownloadedMp3Key.equals(_existingDownloadedMp3Key)) {
          return new g0.u.i.b(false, "downloadedMp3Keys(Repository.Local.Entities.DownloadedMp3KeyEntity).\n"
                  + " Expected:\n" + _infoDownloadedMp3Key + "\n"
                  + " Found:\n" + _existingDownloadedMp3Key);
        }
        // Reached only when all six tables matched.
        return new g0.u.i.b(true, null);
      }
    }, "04511762af4ae43272fa7b286bf2f480", "ddd1cc94bcbbe9c17be27a83051a2c1e");
    // configuration.b supplies the Context; null is rejected here before any helper is built.
    final Context _context = configuration.b;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final g0.x.a.c_2.b _sqliteConfig = new g0.x.a.c_2.b(_context, configuration.c, _openHelper);
    final g0.x.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g0.u.f e() {
    // Both maps are empty because the schema defines no views and no table with shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g0.u.f(this, _shadowTablesMap, _viewTables, "song_medias","video_medias","podcast_medias","album_medias","playlist_medias","downloadedMp3Keys");
  }
}
