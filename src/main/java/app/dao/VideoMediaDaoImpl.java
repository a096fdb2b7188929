/*
 * Holds one shared statement that empties the video_medias table, built against the RoomDatabase
 * passed to the constructor.
 */
package app.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoMediaDaoImpl implements VideoMediaDao{
    public final RoomDatabase database;

    /**
     * Deletes every row of video_medias. It takes no arguments, so callers acquire, execute and
     * release it without binding anything.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public VideoMediaDaoImpl(final RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM video_medias";
                return _query;
            }
        };
    }
}
