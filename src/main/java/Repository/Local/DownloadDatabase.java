/*
 * Declares the Room database for downloaded media and the three DAOs it hands out;
 * DownloadDatabase_Impl supplies their implementations.
 */
package Repository.Local;

import androidx.room.RoomDatabase;

import app.db.dao.media.AlbumMediaDao;
import app.db.dao.media.TrackDao;
import app.db.dao.media.VideoMediaDao;

public abstract class DownloadDatabase extends RoomDatabase {

    public abstract VideoMediaDao getVideoMediaDao();

    public abstract AlbumMediaDao getAlbumMediaDao();

    public abstract TrackDao getDownloadedMp3KeyDao();
}
