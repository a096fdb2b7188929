package app.data;

import app.dao.RecentSearchDao;

/**
 * Exposes the recent-search DAO of the app database to injected callers.
 */
public class DaoHolder {
    public RecentSearchDao dao;

    public DaoHolder(AppDatabaseManager database) {
        this.dao = database.appDatabase.getRecentSearchDao();
    }
}
