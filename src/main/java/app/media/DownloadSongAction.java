/*
 * Listens to one song download and settles its outcome with the DownloadManager. On completion the
 * file is encrypted and the song saved. On error a song the manager already counts as downloaded
 * is still saved; any other song is reset to status NONE and leaves the queue.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

import events.DownloadEvent;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

public class DownloadSongAction implements OnDownloadListener {
    public final DownloadManager manager;
    public final SongMediaInfo songInfo;

    @Override
    public void onError(Error error) {
        // This check runs before any reset, so an error on a file that is already complete does
        // not undo the download.
        if (this.manager.isDownloaded(this.songInfo)) {
            this.manager.saveDownloadedSong(this.songInfo);
            return;
        }
        DownloadManager downloadManager = this.manager;
        // The event carries progress 0 and status NONE with the song's origin from the manager.
        downloadManager.utils.postBusEvent(new DownloadEvent(this.songInfo, downloadManager.getSongOrigin(this.songInfo.getId()), 0, DownloadStatus.NONE));
        // Dropped from the queue after the event has read its origin, so that it can be downloaded
        // again.
        downloadManager.removeFromQueue(this.songInfo.getId());
    }

    @Override
    public void onDownloadComplete() {
        // CryptoHelper is created on first use and shared after that.
        if (CryptoHelper.instance == null) CryptoHelper.instance = new CryptoHelper();
        CryptoHelper.instance.encryptFile(music.radio.ava.App.appContext, this.manager.getSongFilePath(this.songInfo));
        // Runs after encryptFile returns, so the song is saved only once its file has gone through
        // encryption.
        this.manager.saveDownloadedSong(this.songInfo);
    }

    public DownloadSongAction(DownloadManager manager2, SongMediaInfo songInfo2) {
        this.manager = manager2;
        this.songInfo = songInfo2;
    }
}
