package Repository.Local;

import androidx.room.RoomDatabase;

import app.dao.HistoryVideoDao;
import app.dao.RecentSearchDao;

/**
 * The app's own Room database; AppDatabase_Impl supplies the open helper, the table list and the
 * DAOs. Most DAOs are created by RadioAvaDatabase and the local sources on AppDatabase_Impl's
 * fields.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract HistoryVideoDao getHistoryVideoDao();

    public abstract RecentSearchDao getRecentSearchDao();
}
