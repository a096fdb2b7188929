package app.media;

import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

import lib.downloader.DownloadProgress;
import lib.downloader.DownloadProgressListener;

import events.DownloadEvent;

public class SongDownloadProgressListener implements DownloadProgressListener {
    public final DownloadManager manager;
    public final SongMediaInfo song;

    public SongDownloadProgressListener(DownloadManager manager, SongMediaInfo song) {
        this.manager = manager;
        this.song = song;
    }

    @Override
    public void onProgress(DownloadProgress progress) {
        // The int cast truncates the percentage. For example, 512 of 2048 bytes gives 25, and 2047
        // of 2048 gives 99.
        manager.utils.postBusEvent(new DownloadEvent(song, manager.getSongOrigin(song.getId()), (int) ((progress.downloaded / (double) progress.total) * 100), DownloadStatus.DOWNLOADING));
    }
}
