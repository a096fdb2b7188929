/*
 * Keeps the RoomDatabase it is given in a public field and defines no queries or statements of its
 * own.
 */
package app.db.dao.media;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrackDaoImpl implements TrackDao {
    public final RoomDatabase database;

    public TrackDaoImpl(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
