/*
 * Downloads albums one at a time: the cover image is fetched with PRDownloader and the songs are
 * handed one by one to DownloadManager. The state is shared across three lists: albums holds
 * queued albums, downloadingAlbums holds each active album's remaining songs, and pendingAlbums
 * collects the songs already handled. Registered on the event bus, onEvent moves a song from
 * remaining to handled when its status ordinal is 0 or 3, then starts the next song. When no songs
 * remain, the album is saved to the database, an album event is posted and the next queued album
 * starts. Ordinal 1 events become an album-wide percentage.
 */
package app.media;

import Repository.Remote.Album.AlbumMediaInfo;
import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;

import java.io.File;
import java.util.ArrayList;

import events.AlbumDownloadEvent;
import events.DownloadEvent;

import app.download.AlbumEntry;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

import app.data.AlbumRepository;
import app.media.cache.AlbumMedia2;
import app.db.dao.media.AlbumMediaDao;
import app.db.dao.media.AlbumMediaDaoImpl;

public class AlbumDownloadManager {

    public AlbumRepository service;

    public DownloadManager downloader;
    public Utils utils;

    // Albums waiting to be downloaded
    public ArrayList<AlbumMediaInfo> albums = new ArrayList<>();

    /**
     * Per album, the songs still to download; getSongCount reads the size of this list.
     */
    public ArrayList<AlbumEntry> downloadingAlbums = new ArrayList<>();
    /**
     * Per album, the songs already handled; each entry starts with a null list that onEvent
     * creates on first use.
     */
    public ArrayList<AlbumEntry> pendingAlbums = new ArrayList<>();

    /**
     * Covers go to a hidden folder under the download directory, with names from coverFileName.
     */
    public final File imageDir = new File(Utils.getDownloadDir(), ".AlbumImages");

    public AlbumDownloadManager(AlbumRepository service, DownloadManager downloader, Utils utils) {
        this.service = service;
        this.downloader = downloader;
        this.utils = utils;

        // Without this registration onEvent would never receive DownloadEvent posts.
        utils.registerBus(this);
    }

    public final void enqueueAlbum(AlbumMediaInfo info) {
        // Albums without songs are ignored here, and no tracking entries are created for them.
        if (info.getSongMediaInfoList() == null || info.getSongMediaInfoList().size() == 0) {
            return;
        }
        downloadingAlbums.add(new AlbumEntry(info.getId(), info.getSongMediaInfoList()));
        pendingAlbums.add(new AlbumEntry(info.getId(), null));

        String imageDirPath = imageDir.getAbsolutePath();
        String fileName = coverFileName(info.getTitle());
        String url = info.getCoverLarge();

        // The cover download runs alongside the song downloads, and its listeners ignore the
        // result.
        DownloadRequest task = PRDownloader.download(url, imageDirPath, fileName).build();
        task.setOnProgressListener(new AlbumCoverListener(this));
        task.start(new AlbumCoverCallback(this));

        // Only the first song starts here; each later song is started by onEvent after the
        // previous one is reported.
        startSongDownload(info.getId());
    }

    /**
     * String.valueOf turns a null title into the text "null", and slashes and backslashes become
     * underscores so the title adds no path separators; for example "A/B" gives "A_B.jpeg".
     */
    private static String coverFileName(String title) {
        return String.valueOf(title).replace('/', '_').replace('\\', '_') + ".jpeg";
    }

    /**
     * Returns 0 both when an album has no songs left and when it is not tracked.
     */
    public final int getSongCount(String albumId) {
        for (int i = 0; i < downloadingAlbums.size(); i++) {
            if (downloadingAlbums.get(i).id.equals(albumId)) {
                return downloadingAlbums.get(i).songs().size();
            }
        }
        return 0;
    }

    /**
     * The break right after remove matters: continuing a for-each loop after removing from the
     * ArrayList would throw ConcurrentModificationException. Only the first match is removed.
     */
    public final void removeAlbum(String albumId) {
        for (AlbumMediaInfo info : albums) {
            if (info.getId().equals(albumId)) {
                albums.remove(info);
                break;
            }
        }
    }

    public final void removeDownloading(String albumId) {
        for (int i = 0; i < downloadingAlbums.size(); i++) {
            if (downloadingAlbums.get(i).id.equals(albumId)) {
                downloadingAlbums.remove(i);
                break;
            }
        }
    }

    public final void removePending(String albumId) {
        for (int i = 0; i < pendingAlbums.size(); i++) {
            if (pendingAlbums.get(i).id.equals(albumId)) {
                pendingAlbums.remove(i);
                break;
            }
        }
    }

    public boolean hasAlbum(String albumId) {
        for (AlbumMediaInfo info : albums) {
            if (info.getId().equals(albumId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the head of albums; onEvent removes the finished album first, so the head is then the
     * next album.
     */
    public final void startNextAlbum() {
        if (albums.size() > 0) {
            enqueueAlbum(albums.get(0));
        }
    }

    /**
     * Takes the first remaining song; get(0) needs a non-empty list, which enqueueAlbum and the
     * getSongCount check in onEvent both ensure before calling.
     */
    public final void startSongDownload(String albumId) {
        if (downloadingAlbums == null || downloadingAlbums.size() == 0) {
            return;
        }
        SongMediaInfo song = null;
        for (int i = 0; i < downloadingAlbums.size(); i++) {
            if (downloadingAlbums.get(i).id.equals(albumId)) {
                song = downloadingAlbums.get(i).songs().get(0);
                break;
            }
        }
        if (song == null) {
            return;
        }
        downloader.download(song, albumId);
    }

    /**
     * The bus delivers this on a background thread, which the database insert below requires
     * because it asserts it is not on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEvent(DownloadEvent downloadEvent) {
        if (downloadEvent == null) return;
        String albumId = downloadEvent.albumId;

        // An event is handled only if its album is in albums or, failing that, if its song is
        // still remaining in some active album; anything else returns early.
        boolean isAlbum = false;
        for (AlbumMediaInfo album : albums) {
            if (album.getId().equals(albumId)) {
                isAlbum = true;
                break;
            }
        }

        if (!isAlbum) {
            boolean downloading = false;
            String songId = downloadEvent.song.getId();
            for (int i = 0; i < downloadingAlbums.size(); i++) {
                for (SongMediaInfo song : downloadingAlbums.get(i).songs()) {
                    if (song.getId().equals(songId)) {
                        downloading = true;
                        break;
                    }
                }
            }
            if (!downloading) {
                return;
            }
        }

        // Switching on the ordinal ties these cases to the declaration order of DownloadStatus, so
        // reordering that enum changes which branch runs.
        switch (downloadEvent.status.ordinal()) {
            case 0:
            case 3: {
                String albumId2 = downloadEvent.albumId;
                SongMediaInfo song = downloadEvent.song;

                // The song is appended to the album's handled list.
                for (int i = 0; i < pendingAlbums.size(); i++) {
                    if (pendingAlbums.get(i).id.equals(albumId2)) {
                        AlbumEntry entry = pendingAlbums.get(i);
                        if (entry.songList == null) {
                            entry.songList = new ArrayList<>();
                        }
                        entry.songList.add(song);
                        break;
                    }
                }
                // The same song is then removed from the remaining list; remove matches it by
                // SongMediaInfo.equals.
                for (int i = 0; i < downloadingAlbums.size(); i++) {
                    if (downloadingAlbums.get(i).id.equals(albumId2)) {
                        AlbumEntry entry = downloadingAlbums.get(i);
                        if (entry.songList == null) {
                            entry.songList = new ArrayList<>();
                        }
                        entry.songList.remove(song);
                        break;
                    }
                }
                // With no remaining songs the album is finalised; otherwise the next song starts.
                int songCount = getSongCount(albumId2);
                if (songCount == 0) {
                    AlbumMediaInfo targetAlbum = null;
                    for (AlbumMediaInfo album : albums) {
                        if (album.getId().equals(albumId2)) {
                            targetAlbum = album;
                            break;
                        }
                    }
                    if (targetAlbum != null) {
                        String imageDirPath = imageDir.getAbsolutePath();
                        String fileName = coverFileName(targetAlbum.getTitle());
                        // The saved record points the cover at the local file and not the original
                        // URL; the name is computed the same way as in enqueueAlbum, so the two
                        // match.
                        targetAlbum.setCoverLarge(imageDirPath + "/" + fileName);

                        AlbumMediaDao dao = service.dao;
                        AlbumMedia2 media = new AlbumMedia2();
                        media.albumID = targetAlbum.getId();
                        media.artistID = targetAlbum.getArtistID();
                        media.coverLarge = targetAlbum.getCoverLarge();
                        media.artistName = targetAlbum.getArtistName();
                        media.artistNameFa = targetAlbum.getArtistNameFa();
                        media.dateAdded = targetAlbum.getDateAdded();
                        media.dislikesCount = targetAlbum.getDislikesCount();
                        media.likesCount = targetAlbum.getLikesCount();
                        media.title = targetAlbum.getTitle();
                        media.titleFa = targetAlbum.getTitleFa();
                        media.url = targetAlbum.getUrl();
                        media.viewsCount = targetAlbum.getViewsCount();

                        // The insert is done by hand on the DAO implementation inside a
                        // transaction, so it commits only if insert returns without throwing, and
                        // endTransaction in finally closes the transaction either way.
                        AlbumMediaDaoImpl daoImpl = (AlbumMediaDaoImpl) dao;
                        daoImpl.database.assertNotMainThread();
                        daoImpl.database.beginTransaction();
                        try {
                            daoImpl.insertionAdapter.insert(media);
                            daoImpl.database.setTransactionSuccessful();
                        } finally {
                            daoImpl.database.endTransaction();
                        }
                    }
                    // This event is posted as 100 of 100 whether or not the album was found in
                    // albums.
                    utils.postBusEvent(new AlbumDownloadEvent(albumId2, song, 100, 100, DownloadStatus.DOWNLOADED));
                    // All three lists drop the album before startNextAlbum runs.
                    removePending(albumId2);
                    removeDownloading(albumId2);
                    removeAlbum(albumId2);
                    startNextAlbum();
                } else {
                    startSongDownload(albumId2);
                }

                break;
            }
            case 1: {
                String albumId2 = downloadEvent.albumId;
                SongMediaInfo song = downloadEvent.song;
                int progress = downloadEvent.progress;
                int totalProgress = 0;

                try {
                    int pendingSize = 0;
                    for (int i = 0; i < pendingAlbums.size(); i++) {
                        if (pendingAlbums.get(i).id.equals(albumId2)) {
                            pendingSize = pendingAlbums.get(i).songs().size();
                            break;
                        }
                    }
                    // Each handled song counts as 100 and the current song adds its percent, over
                    // 100 per song in the album. For example, with 2 handled, 3 remaining and
                    // progress 50: (200+50)*100/(5*100) = 50. Integer division truncates the
                    // result.
                    totalProgress = (pendingSize * 100 + progress) * 100 / ((pendingSize + getSongCount(albumId2)) * 100);
                } catch (Exception e) {
                    // preventing division by zero
                }
                utils.postBusEvent(new AlbumDownloadEvent(albumId2, song, progress, totalProgress, DownloadStatus.DOWNLOADING));
                break;
            }
        }
    }

}
