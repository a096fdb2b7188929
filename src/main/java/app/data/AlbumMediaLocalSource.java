/*
 * Turns a remote album media record into a HistoryAlbumMedia row and inserts it in one transaction
 * through the DAO it takes from the app database. The constructor fetches or creates that DAO once
 * and keeps it in dao. saveAlbumMedia does the mapping and the write, and save only forwards to
 * it.
 */
package app.data;

import Repository.Local.AppDatabase_Impl;

import Repository.Remote.Album.AlbumMediaInfo;

import app.dao.HistoryAlbumDao_Impl;

import app.dao.VideoDao;

import app.media.cache.HistoryAlbumMedia;

public class AlbumMediaLocalSource {
    /**
     * Declared as VideoDao, but saveAlbumMedia casts it to HistoryAlbumDao_Impl to reach its
     * database and insertion adapter.
     */
    public VideoDao dao;

    public AlbumMediaLocalSource(RadioAvaDatabase database) {
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) database.appDatabase;
        VideoDao videoDao;
        // Lazily creates the DAO on the database, double-checked under its lock
        if (appDatabase.videoDao != null) {
            videoDao = appDatabase.videoDao;
        } else {
            synchronized (appDatabase) {
                // Checked again inside the lock so that two threads racing past the first check
                // create only one DAO and both read the same instance.
                if (appDatabase.videoDao == null) {
                    appDatabase.videoDao = new HistoryAlbumDao_Impl(appDatabase);
                }
                videoDao = appDatabase.videoDao;
            }
        }
        this.dao = videoDao;
    }

    public void saveAlbumMedia(AlbumMediaInfo albumMediaInfo) {
        HistoryAlbumMedia historyAlbumMedia;
        if (albumMediaInfo == null) {
            historyAlbumMedia = null;
        } else {
            historyAlbumMedia = new HistoryAlbumMedia();
            historyAlbumMedia.postId = albumMediaInfo.getId();
            historyAlbumMedia.track = albumMediaInfo.getTitle();
            historyAlbumMedia.trackFa = albumMediaInfo.getTitleFa();
            historyAlbumMedia.artistName = albumMediaInfo.getArtistName();
            historyAlbumMedia.artistNameFa = albumMediaInfo.getArtistNameFa();
            historyAlbumMedia.likes = albumMediaInfo.getLikesCount();
            historyAlbumMedia.dislikes = albumMediaInfo.getDislikesCount();
            historyAlbumMedia.coverMedium = albumMediaInfo.getCoverMedium();
            historyAlbumMedia.coverLarge = albumMediaInfo.getCoverLarge();
            historyAlbumMedia.views = albumMediaInfo.getViewsCount();
            // dateAdded is stamped with the current time in milliseconds rather than taken from
            // the remote record.
            historyAlbumMedia.dateAdded = System.currentTimeMillis();
        }
        HistoryAlbumDao_Impl impl = (HistoryAlbumDao_Impl) dao;
        // The insert runs in an explicit transaction. If insert throws, setTransactionSuccessful
        // is skipped and endTransaction in finally rolls the write back.
        impl.db.assertNotSuspendingTransaction();
        impl.db.beginTransaction();
        try {
            impl.__insertionAdapterOfHistoryAlbumMedia.insert(historyAlbumMedia);
            impl.db.setTransactionSuccessful();
        } finally {
            impl.db.endTransaction();
        }
    }

    public void save(AlbumMediaInfo albumMediaInfo) {
        saveAlbumMedia(albumMediaInfo);
    }
}
