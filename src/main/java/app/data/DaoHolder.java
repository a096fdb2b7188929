package app.data;

import app.dao.RecentSearchDao;

/**
 * Exposes the recent-search DAO of the app database to injected callers.
 */
public class DaoHolder {
    public RecentSearchDao dao;
    /** The same DAO under the name the search view model reads. */
    public RecentSearchDao recentSearchDao;

    public DaoHolder(RadioAvaDatabase database) {
        this.dao = database.appDatabase.getRecentSearchDao();
        this.recentSearchDao = this.dao;
    }
}
