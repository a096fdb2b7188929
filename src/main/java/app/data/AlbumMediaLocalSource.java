package app.data;

import Repository.Local.AppDatabase_Impl;

import Repository.Remote.Album.AlbumMediaInfo;

import app.dao.HistoryAlbumDao_Impl;

import app.dao.VideoDao;

import app.media.cache.HistoryAlbumMedia;

public class AlbumMediaLocalSource {
    public VideoDao dao;

    public AlbumMediaLocalSource(RadioAvaDatabase database) {
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) database.appDatabase;
        VideoDao videoDao;
        // Lazily creates the DAO on the database, double-checked under its lock
        if (appDatabase.videoDao != null) {
            videoDao = appDatabase.videoDao;
        } else {
            synchronized (appDatabase) {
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
            historyAlbumMedia.albumId = albumMediaInfo.getId();
            historyAlbumMedia.title = albumMediaInfo.getTitle();
            historyAlbumMedia.titleFa = albumMediaInfo.getTitleFa();
            historyAlbumMedia.artistName = albumMediaInfo.getArtistName();
            historyAlbumMedia.artistNameFa = albumMediaInfo.getArtistNameFa();
            historyAlbumMedia.likesCount = albumMediaInfo.getLikesCount();
            historyAlbumMedia.dislikesCount = albumMediaInfo.getDislikesCount();
            historyAlbumMedia.coverMedium = albumMediaInfo.getCoverMedium();
            historyAlbumMedia.coverLarge = albumMediaInfo.getCoverLarge();
            historyAlbumMedia.viewsCount = albumMediaInfo.getViewsCount();
            historyAlbumMedia.timeCreation = System.currentTimeMillis();
        }
        HistoryAlbumDao_Impl impl = (HistoryAlbumDao_Impl) dao;
        impl.database.b();
        impl.database.c();
        try {
            impl.insertionAdapter.e(historyAlbumMedia);
            impl.database.l();
        } finally {
            impl.database.g();
        }
    }
}
