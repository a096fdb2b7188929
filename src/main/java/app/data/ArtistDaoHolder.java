package app.data;

import Repository.Local.DownloadDatabase_Impl;

import app.db.dao.media.PodcastDao;
import app.db.dao.media.PodcastDaoImpl;

/**
 * Exposes the download database's PodcastDao under the field name artistDao.
 */
public class ArtistDaoHolder {
    public PodcastDao artistDao;

    public ArtistDaoHolder(DownloadManager database) {
        DownloadDatabase_Impl downloadDatabase = (DownloadDatabase_Impl) database.database;
        PodcastDao dao;
        // the DAO is created once per database instance
        if (downloadDatabase.podcastDao != null) {
            dao = downloadDatabase.podcastDao;
        } else {
            // Checked again under the lock so concurrent constructors cannot create two
            // PodcastDaoImpl instances.
            synchronized (downloadDatabase) {
                if (downloadDatabase.podcastDao == null) {
                    downloadDatabase.podcastDao = new PodcastDaoImpl(downloadDatabase);
                }
                dao = downloadDatabase.podcastDao;
            }
        }
        artistDao = dao;
    }
}
