/*
 * Holds the downloaded key DAO taken from the download manager's database.
 */
package app.data;

import app.db.dao.media.TrackDao;

public class DownloadedKeyStore {

    public TrackDao dao;

    public DownloadedKeyStore(DownloadManager manager) {
        this.dao = manager.database.getDownloadedMp3KeyDao();
    }
}
