/*
 * Keeps the in-memory queue of song downloads and works out file paths and status for them.
 * download and startDownload ask for storage permission and hand the song to DownloadStarter,
 * which adds a DownloadItem to downloads. The downloader listeners post DownloadEvents on the
 * event bus, and saveDownloadedSong stores the finished song and drops it from the queue. The
 * subscriber methods here turn bus events into notifications, so the constructor registers this
 * object with the bus. Origin, status and cancel lookups all match queue entries by song id.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.data.ArtistDaoHolder;
import app.data.SongMediaRepository;

import enums.DownloadStatus;


import com.downloader.PRDownloader;
import com.downloader.Status;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;

import events.AlbumDownloadEvent;
import events.DownloadEvent;
import events.PlaylistDownloadEvent;

import music.radio.ava.App;

import model.DownloadItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class DownloadManager {

    public Utils utils;
    public AppPreferences settings;
    /**
     * Songs queued or downloading, each with its downloader id and the origin it was requested
     * from. An entry is removed when its song is saved or cancelled.
     */
    public ArrayList<DownloadItem> downloads = new ArrayList<>();
    public SongMediaRepository offlineRepository;
    public ArtistDaoHolder mediaRepository;
    /**
     * Covers go into a dot-prefixed folder under the download directory and songs into Songs.
     * Names inside them come from buildCoverFileName and buildSongFileName.
     */
    public final File songImagesDir = new File(Utils.getDownloadDir(), ".SongsImages");
    public final File songsDir = new File(Utils.getDownloadDir(), "Songs");

    public DownloadManager(Utils utils, AppPreferences settings, SongMediaRepository offlineRepository, ArtistDaoHolder mediaRepository) {
        this.utils = utils;
        this.settings = settings;
        this.offlineRepository = offlineRepository;
        this.mediaRepository = mediaRepository;
        // Registering lets the @Subscribe methods below receive bus events, including the events
        // this manager posts itself.
        utils.registerBus(this);
    }

    /** A single song (origin "0") shows download notification 100 while it downloads. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownloadEvent event) {
        if (event.origin.equals("0"))
            NotificationHelper.showDownloadNotification(100, "singleMedia", event.song, event.percent, event.status);
    }

    /** An album or a playlist shows download notification 200 with its overall percent. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlbumDownloadEvent(AlbumDownloadEvent event) {
        NotificationHelper.showDownloadNotification(200, "listMedia", event.song, event.percent, event.status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaylistDownloadEvent(PlaylistDownloadEvent event) {
        // Unlike the album event, the playlist event passes its count as the progress value.
        NotificationHelper.showDownloadNotification(200, "listMedia", event.media, event.count, event.status);
    }

    /**
     * Downloads selected song
     *
     * @param song song to download
     */
    public void download(SongMediaInfo song, String origin) {
        // The download starts only if the permission request reports success to DownloadStarter.
        // The origin is carried into the queue entry.
        utils.requestPermissions(Permission.Group.STORAGE, new DownloadStarter(DownloadManager.this, song, origin));
    }

    public void cancelDownload(String songId) {
        // Only the first entry with this id is checked. If its download is not queued, running or
        // paused, the loop stops without cancelling anything.
        for (DownloadItem downloadItem : downloads) {
            if (downloadItem.song.getId().equals(songId)) {
                Status state = PRDownloader.getStatus(downloadItem.downloadId);
                if (state.equals(Status.QUEUED) ||
                        state.equals(Status.RUNNING) ||
                        state.equals(Status.PAUSED)) {
                    PRDownloader.cancel(downloadItem.downloadId);
                    SongMediaInfo song = null;
                    for (DownloadItem item : downloads) {
                        if (item.song.getId().equals(songId)) {
                            song = item.song;
                            break;
                        }
                    }
                    // NONE is posted while the song is still queued, so it carries its origin: the
                    // player offers the download again.
                    utils.postBusEvent(new DownloadEvent(song, getSongOrigin(songId), 0, DownloadStatus.NONE));
                    // The partial file is deleted at the same path the download was written to,
                    // because both paths are built from the song's download quality.
                    removeFromQueue(songId);
                    new File(getSongFilePath(song)).delete();
                    // Returning here is required, because removeFromQueue has changed the list
                    // this loop is iterating.
                    return;
                }
                break;
            }
        }
    }

    /**
     * Points the link for the song's quality at the local file and sets the large cover to the
     * local cover path. It then asks the media scanner to index the file. For example, an HQ song
     * gets an HQ link ending in Songs/Artist - Name_HQ.mp3.
     */
    public SongMediaInfo setDownloadedLinks(SongMediaInfo song) {
        String downloadLink = getSongFilePath(song);
        switch (song.getDownloadQuality()) {
            case LQ:
                song.setLQLink(downloadLink);
                break;
            case HQ:
                song.setHQLink(downloadLink);
                break;
        }
        song.setCoverLarge(songImagesDir.getAbsolutePath() + "/" + buildCoverFileName(song));
        File songFile = new File(downloadLink);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(songFile);
        intent.setData(uri);
        App.appContext.sendBroadcast(intent);
        return song;
    }

    public void startDownload(SongMediaInfo song) {
        // Same as download with origin "0", the origin for which onDownloadEvent shows the
        // single-song notification.
        utils.requestPermissions(Permission.Group.STORAGE, new DownloadStarter(DownloadManager.this, song, "0"));
    }

    public boolean isDownloaded(SongMediaInfo song) {
        File file = new File(getSongFilePath(song));
        // Both the database record and the file on disk must exist. Either one alone counts as not
        // downloaded.
        return offlineRepository.hasSong(song.getId()) && file.exists();
    }

    public String getSongFilePath(SongMediaInfo song) {
        return songsDir.getAbsolutePath() + "/" + buildSongFileName(song);
    }

    public String buildSongFileName(SongMediaInfo song) {
        if (song == null) {
            return "";
        }
        // Example: artist AC/DC, title Back in Black and quality HQ give AC_DC - Back in
        // Black_HQ.mp3. A quality other than HQ or LQ adds no suffix.
        String fileName = toFileNameComponent(String.format("%s - %s", song.getArtistName(), song.getMediaName()));
        switch (song.getDownloadQuality()) {
            case HQ:
                fileName = fileName + "_HQ";
                break;
            case LQ:
                fileName = fileName + "_LQ";
                break;
        }
        return fileName + ".mp3";
    }

    private static String toFileNameComponent(String name) {
        // Slashes, backslashes and NUL characters become underscores, so the name stays a single
        // path component.
        return name.replace('/', '_').replace('\\', '_').replace('\0', '_');
    }

    public String buildCoverFileName(SongMediaInfo song) {
        // Uses the same naming rule as buildSongFileName with a .jpeg extension, so each quality
        // of a song has its own cover file.
        String fileName = toFileNameComponent(String.format("%s - %s", song.getArtistName(), song.getMediaName()));
        switch (song.getDownloadQuality()) {
            case HQ:
                fileName = fileName + "_HQ";
                break;
            case LQ:
                fileName = fileName + "_LQ";
                break;
        }
        return fileName + ".jpeg";
    }

    /** Cancels every song download still in the queue (the download notification's cancel). */
    public void cancelAll() {
        // Iterates over a copy because cancelDownload removes entries from downloads.
        for (DownloadItem downloadItem : new ArrayList<>(downloads)) {
            cancelDownload(downloadItem.song.getId());
        }
    }

    public void removeFromQueue(String songId) {
        // Removes only the first entry with this id. The break also ends the iteration right after
        // the list is modified.
        for (DownloadItem downloadItem : downloads) {
            if (downloadItem.song.getId().equals(songId)) {
                downloads.remove(downloadItem);
                break;
            }
        }
    }

    public boolean isInQueue(String songId) {
        for (DownloadItem downloadItem : downloads) {
            if (downloadItem.song.getId().equals(songId)) {
                return true;
            }
        }
        return false;
    }

    public String getSongOrigin(String songId) {
        for (DownloadItem downloadItem : downloads) {
            if (downloadItem.song.getId().equals(songId)) {
                return downloadItem.origin;
            }
        }
        // A song that is not in the queue gets origin "0", the single-song origin.
        return "0";
    }

    public void saveDownloadedSong(SongMediaInfo song) {
        // Clearing both remote links first means setDownloadedLinks leaves only the local path,
        // for the downloaded quality.
        song.setLQLink(null);
        song.setHQLink(null);
        utils.postBusEvent(new DownloadEvent(song, getSongOrigin(song.getId()),
                100, DownloadStatus.DOWNLOADED));
        // Podcasts go to mediaRepository. Everything else goes to offlineRepository together with
        // its origin, after setDownloadedLinks has rewritten the links.
        if (!TextUtils.isEmpty(song.getType()) &&
                song.getType().equalsIgnoreCase("PODCAST")) {
            mediaRepository.insertPodcast(setDownloadedLinks(song));
        } else {
            offlineRepository.insertSong(setDownloadedLinks(song), getSongOrigin(song.getId()));
        }
        // Removal comes last because the getSongOrigin calls above need the queue entry.
        removeFromQueue(song.getId());
    }

    /**
     * Gets [DownloadStatus] for [[SongMediaInfo]]
     *
     * @return [DownloadStatus.DOWNLOADED] if song is downloaded
     * [DownloadStatus.DOWNLOADING] if song is waiting to be downloaded
     * [DownloadStatus.NONE] if song is not downloaded and isn't in the download queue
     */
    public DownloadStatus getDownloadStatus(String songId) {
        // A saved song reports DOWNLOADED before the queue is checked, without checking for the
        // file as isDownloaded does.
        if (offlineRepository.hasSong(songId)) {
            return DownloadStatus.DOWNLOADED;
        }

        if (isInQueue(songId)) {
            return DownloadStatus.DOWNLOADING;
        }
        return DownloadStatus.NONE;
    }
}
