/*
 * Owns the Room download database, which is opened on construction with migrations that bring
 * older files from schema 1 up to 7, and deletes downloaded media. removeMedia deletes the stored
 * record of a song, podcast or video through stores taken from the app component.
 * deleteDownloadedFiles removes each quality variant of a song or video file on disk. Both file
 * steps rely on getDownloadFile, which builds the path from artist, title and quality.
 * deleteDownloadedFiles changes the item's download quality as it goes.
 */
package app.data;

import Repository.Local.DownloadDatabase;
import Repository.Remote.MediaBase;
import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMediaInfo;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.dao.media.VideoMediaDao;

import app.di.AppComponent;

import enums.SongQuality;
import enums.VideoQuality;

import java.io.File;
import java.util.concurrent.Executors;

import music.radio.ava.App;

import utils.Utils;

public class DownloadManager extends RoomDatabase.Callback {

    /**
     * Set in the constructor; the album, key and video DAOs are all taken from this database.
     */
    public DownloadDatabase database;

    public DownloadManager(Context context) {
        super();
        // Main-thread queries are allowed, so DAO calls can run on the UI thread. When an existing
        // file has an older version, Room applies the migrations in chain order, one step at a
        // time.
        database = Room.databaseBuilder(context, DownloadDatabase.class, "SampleDownloadData")
                .allowMainThreadQueries()
                .addMigrations(new Migration(1, 2) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // 1 to 2 creates the album table and gives song rows a collectionID
                        // column.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `album_medias` (`id` INTEGER  NOT NULL PRIMARY KEY  , `albumID` TEXT  , `url` TEXT  , `dateAdded` TEXT  , `artistID` TEXT  , `title` TEXT  , `coverLarge` TEXT  , `likesCount` TEXT  , `dislikesCount` TEXT  , `viewsCount` TEXT  , `tracksCount` TEXT)");
                        database.execSQL("ALTER TABLE `song_medias` ADD COLUMN collectionID TEXT ");

                    }
                }, new Migration(2, 3) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // 2 to 3 adds the playlist table; the IF NOT EXISTS guard lets the step
                        // succeed even if the table is already there.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `playlist_medias` (`id` INTEGER  NOT NULL PRIMARY KEY  , `playlistID` TEXT  , `url` TEXT  , `artistName` TEXT  , `title` TEXT  , `coverLarge` TEXT  , `likesCount` TEXT  , `dislikesCount` TEXT  , `viewsCount` TEXT  , `tracksCount` TEXT)");
                    }
                }, new Migration(3, 4) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {

                        // 3 to 4 adds the titleFa, artistNameFa, music_name_fa and artist_name_fa
                        // text columns to albums, playlists, songs and videos, with one ALTER per
                        // column as SQLite requires.
                        database.execSQL("ALTER TABLE `album_medias` ADD COLUMN titleFa TEXT ");
                        database.execSQL("ALTER TABLE `playlist_medias` ADD COLUMN artistNameFa TEXT");
                        database.execSQL("ALTER TABLE `playlist_medias` ADD COLUMN titleFa TEXT");

                        database.execSQL("ALTER TABLE `song_medias` ADD COLUMN music_name_fa TEXT");
                        database.execSQL("ALTER TABLE `song_medias` ADD COLUMN artist_name_fa TEXT");

                        database.execSQL("ALTER TABLE `video_medias` ADD COLUMN music_name_fa TEXT");
                        database.execSQL("ALTER TABLE `video_medias` ADD COLUMN artist_name_fa TEXT");

                    }
                }
                , new Migration(4, 5) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {

                        // 4 to 5 gives album rows the artist name columns that getAlbum reads.
                        database.execSQL("ALTER TABLE `album_medias` ADD COLUMN artistName TEXT ");
                        database.execSQL("ALTER TABLE `album_medias` ADD COLUMN artistNameFa TEXT ");

                    }
                },
                new Migration(5, 6) {
                    @Override
                    public void migrate(SupportSQLiteDatabase database) {
                        // 5 to 6 creates the downloadedMp3Keys table, which pairs a file path with
                        // a key.
                        database.execSQL("CREATE TABLE IF NOT EXISTS `downloadedMp3Keys` (`id` INTEGER  NOT NULL PRIMARY KEY  , `filePath` TEXT  , `key` TEXT )");
                    }
                },
                new Migration(6, 7) {
                    @Override
                    public void migrate(@NonNull SupportSQLiteDatabase database) {
                        // 6 to 7: because the default is quoted, existing song rows get the text
                        // 'null' in the new column rather than SQL NULL.
                        database.execSQL("ALTER TABLE `song_medias` ADD COLUMN `artistsInfo` TEXT  DEFAULT 'null' ");
                    }
                }).build();
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        Executors.newSingleThreadExecutor().execute((Runnable) () -> {

        });
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
    }

    /**
     * Deletes only the stored record and leaves files alone. A song whose type equals PODCAST, in
     * any letter case, is deleted by post id through the artist DAO holder. Other songs go to the
     * song repository. Videos are deleted by id, and any other media type is ignored.
     */
    public void removeMedia(MediaBase media) {
        if (media instanceof SongMediaInfo) {
            // isEmpty guards against a null type, so a song with no type is treated as a plain
            // song.
            if (!TextUtils.isEmpty(media.getType()) && media.getType().equalsIgnoreCase("PODCAST")) {
                ArtistDaoHolder artistDaoHolder = ((AppComponent) App.instance.appComponent)
                        .decoderProvider.get();
                artistDaoHolder.artistDao.deleteByPostId(media.getId());

            } else {
                SongMediaRepository dispatcher = ((AppComponent) App.instance.appComponent).getDispatcher();
                dispatcher.deleteSong((SongMediaInfo) media);
            }
        } else {
            if (media instanceof VideoMediaInfo) {
                ((AppComponent) App.instance.appComponent)
                        .codecProvider.get().dao.deleteById(media.getId());
            }
        }
    }

    /**
     * Tries each quality name because the downloaded quality is not known here. Missing files are
     * skipped and delete errors are swallowed. The item's quality is left at the last value tried:
     * HQ for songs, P1080 for videos.
     */
    public void deleteDownloadedFiles(MediaBase media) {
        File file;
        if (media instanceof SongMediaInfo) {
            SongMediaInfo info = (SongMediaInfo) media;
            // getDownloadFile reads the quality from the item, so it has to be set before each
            // path is built.
            info.setDownloadQuality(SongQuality.LQ);
            file = getDownloadFile(info);
            if (file.exists()) {
                try {
                    file.delete();
                } catch (Exception er) {
                }
            }

            info.setDownloadQuality(SongQuality.HQ);
            file = getDownloadFile(info);
            if (file.exists()) {
                try {
                    file.delete();
                } catch (Exception er) {
                }
            }
        } else if (media instanceof VideoMediaInfo) {
            VideoMediaInfo info = (VideoMediaInfo) media;
            info.setDownloadQuality(VideoQuality.P480);
            file = getDownloadFile(info);
            if (file.exists()) {
                try {
                    file.delete();
                } catch (Exception er) {
                }
            }

            info.setDownloadQuality(VideoQuality.P720);
            file = getDownloadFile(info);
            if (file.exists()) {
                try {
                    file.delete();
                } catch (Exception er) {
                }
            }

            info.setDownloadQuality(VideoQuality.P1080);
            file = getDownloadFile(info);
            if (file.exists()) {
                try {
                    file.delete();
                } catch (Exception er) {
                }
            }
        }
    }

    /**
     * Puts the file in Songs or Videos under the download directory and names it 'artist - title'
     * plus a quality suffix and extension. For example, artist A, title B and quality HQ give
     * Songs/A - B_HQ.mp3. It throws NullPointerException when the quality is unset. Other media
     * types leave both parts null, and the File constructor then throws NullPointerException for
     * the null name.
     */
    public final File getDownloadFile(MediaBase item) {
        File dir = null;
        String fn = null;
        boolean isSong = item instanceof SongMediaInfo;
        if (isSong) {
            dir = new File(Utils.getDownloadDir(), "Songs");
        } else if (item instanceof VideoMediaInfo) {
            dir = new File(Utils.getDownloadDir(), "Videos");
        }
        if (isSong) {
            if (((SongMediaInfo) item).getDownloadQuality() == null) {
                throw new NullPointerException();
            } else {
                // String.format writes a null artist or title into the name as the text 'null'.
                fn = String.format("%s - %s"
                        , ((SongMediaInfo) item).getArtistName()
                        , ((SongMediaInfo) item).getMediaName());
                switch (((SongMediaInfo) item).getDownloadQuality()) {
                    case LQ: {
                        fn += "_LQ";
                        break;
                    }
                    case HQ: {
                        fn += "_HQ";
                        break;
                    }
                }
                fn += ".mp3";
            }
        } else if (item instanceof VideoMediaInfo) {
            if (((VideoMediaInfo) item).getDownloadQuality() == null) {
                throw new NullPointerException();
            } else {
                fn = String.format("%s - %s"
                        , ((VideoMediaInfo) item).getArtistName()
                        , ((VideoMediaInfo) item).getMediaName());
                switch (((VideoMediaInfo) item).getDownloadQuality()) {
                    case P480: {
                        fn += "_480p";
                        break;
                    }

                    case P720: {
                        fn += "_720p";
                        break;
                    }

                    case P1080: {
                        fn += "_1080p";
                        break;
                    }
                }
                fn += ".mp4";
            }
        }
        return new File(dir, fn);
    }

    /**
     * The video DAO from the same database, for callers outside this class.
     */
    public VideoMediaDao getMediaDao() {
        return database.getVideoMediaDao();
    }
}
