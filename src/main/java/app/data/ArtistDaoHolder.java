/*
 * Stores downloaded podcast episodes in the podcast_medias table of the download database. The
 * constructor takes the podcast DAO cached on that database, or creates it under a lock when none
 * exists. insertPodcast then copies a SongMediaInfo into a PodcastMedia row and inserts it in a
 * single transaction through that DAO.
 */
package app.data;

import app.media.cache.PodcastMedia;
import Repository.Remote.Song.SongMediaInfo;
import Repository.Local.DownloadDatabase_Impl;

import app.db.dao.media.PodcastDao;
import app.db.dao.media.PodcastDaoImpl;

public class ArtistDaoHolder {
    /**
     * This is the database's shared podcast DAO; insertPodcast casts it to PodcastDaoImpl to reach
     * the database and insertion adapter.
     */
    public PodcastDao artistDao;

    public ArtistDaoHolder(DownloadManager database) {
        DownloadDatabase_Impl downloadDatabase = (DownloadDatabase_Impl) database.database;
        PodcastDao dao;
        // the DAO is created once per database instance
        if (downloadDatabase.podcastDao != null) {
            dao = downloadDatabase.podcastDao;
        } else {
            // The unlocked read skips the lock once the DAO exists; the second null check inside
            // the lock stops two threads that both saw null from each building a DAO.
            synchronized (downloadDatabase) {
                if (downloadDatabase.podcastDao == null) {
                    downloadDatabase.podcastDao = new PodcastDaoImpl(downloadDatabase);
                }
                dao = downloadDatabase.podcastDao;
            }
        }
        artistDao = dao;
    }

    /**
     * Stores a downloaded podcast episode in podcast_medias; its links already point at the file
     * on disk.
     */
    public void insertPodcast(SongMediaInfo song) {
        // Only the fields set below are copied; any other PodcastMedia field keeps its default.
        PodcastMedia media = new PodcastMedia();
        media.postId = song.getId();
        media.musicName = song.getMediaName();
        media.artistName = song.getArtistName();
        media.artistId = song.getArtistId();
        media.dateAdded = song.getDateAdded();
        media.likes = song.getLikesCount();
        media.dislikes = song.getDislikesCount();
        media.views = song.getViews();
        media.url = song.getUrl();
        media.image = song.getImageLink();
        media.squaredImageLink = song.getSquaredImageLink();
        media.link128 = song.getLQLink();
        media.link320 = song.getHQLink();
        media.lyrics = song.getLyrics();
        // Records the local write time in milliseconds, separate from the server's dateAdded.
        media.timeCreation = System.currentTimeMillis();
        PodcastDaoImpl impl = (PodcastDaoImpl) artistDao;
        impl.database.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is never reached, so endTransaction rolls
        // the write back.
        impl.database.beginTransaction();
        try {
            impl.insertionAdapter.insert(media);
            impl.database.setTransactionSuccessful();
        } finally {
            impl.database.endTransaction();
        }
    }
}
