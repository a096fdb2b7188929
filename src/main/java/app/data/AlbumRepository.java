/*
 * Reads downloaded albums from the album table of the download database, whose DAO it takes from
 * the given download manager. getAlbum rebuilds one album as a remote-style info object and fills
 * its song list from the app component's song repository, looked up by the album id.
 */
package app.data;

import Repository.Remote.Album.AlbumMediaInfo;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.media.cache.AlbumMedia2;
import app.db.dao.media.AlbumMediaDao;

import app.di.AppComponent;

import music.radio.ava.App;

public class AlbumRepository {

    public AlbumMediaDao dao;
    public DownloadManager downloadManager;

    public AlbumRepository(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
        // The DAO comes from the Room database that the manager built in its own constructor.
        dao = downloadManager.database.getAlbumMediaDao();
    }

    /**
     * Every stored album, as a list of any element type for counters.
     */
    public LiveData<List<?>> getAll() {
        // The raw cast only widens the element type; the same LiveData object is returned, so
        // observers get the same updates as from getAlbums.
        return (LiveData) getAlbums();
    }

    public LiveData<List<AlbumMedia2>> getAlbums() {
        return dao.getAlbums();
    }

    public AlbumMediaInfo getAlbum(String id) {
        AlbumMedia2 albumMedia = dao.findByAlbumId(id);
        if (albumMedia != null) {
            AlbumMediaInfo albumMediaInfo = new AlbumMediaInfo();
            albumMediaInfo.setUrl(albumMedia.getUrl());
            albumMediaInfo.setDateAdded(albumMedia.getDateAdded());
            albumMediaInfo.setDislikesCount(albumMedia.getDislikesCount());
            albumMediaInfo.setLikesCount(albumMedia.getLikesCount());
            albumMediaInfo.setId(albumMedia.getAlbumID());
            albumMediaInfo.setArtistID(albumMedia.getArtistID());
            albumMediaInfo.setArtistName(albumMedia.getArtistName());
            albumMediaInfo.setArtistNameFa(albumMedia.getArtistNameFa());
            albumMediaInfo.setCoverLarge(albumMedia.getCoverLarge());
            // The image link is filled from the large cover as well.
            albumMediaInfo.setImageLink(albumMedia.getCoverLarge());
            albumMediaInfo.setTitle(albumMedia.getTitle());
            albumMediaInfo.setTitleFa(albumMedia.getTitleFa());
            albumMediaInfo.setSongMediaInfoList(
                    ((AppComponent) App.instance.appComponent)
                            .getDispatcher().getSongMediasByCollection(albumMedia.getAlbumID()));
            return albumMediaInfo;
        }
        // Null when no row matches the id, so callers must check for it.
        return null;
    }
}
