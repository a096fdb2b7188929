package app.data;

import app.dao.RecentSearchDao;

/**
 * Exposes the recent-search DAO of the app database to injected callers.
 */
public class DaoHolder {
    public RecentSearchDao dao;

    public DaoHolder(RadioAvaDatabase database) {
        this.dao = database.database.getRecentSearchDao();
    }
}
