/*
 * Turns the downloader's byte progress for one song into DOWNLOADING events on the event bus. Each
 * event carries a whole-number percentage and the song's queued origin.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

import events.DownloadEvent;

public class SongDownloadProgressListener implements OnProgressListener {
    public final DownloadManager manager;
    public final SongMediaInfo song;

    public SongDownloadProgressListener(DownloadManager manager, SongMediaInfo song) {
        this.manager = manager;
        this.song = song;
    }

    @Override
    public void onProgress(Progress progress) {
        // With the length unknown (0 or less) there is no percentage to report.
        if (progress.totalBytes <= 0)
            return;
        // Example: 3,000,000 of 4,000,000 bytes gives 0.75 × 100 = 75. The int cast truncates, so
        // 99.9 is reported as 99.
        manager.utils.postBusEvent(new DownloadEvent(song, manager.getSongOrigin(song.getId()), (int) ((progress.currentBytes / (double) progress.totalBytes) * 100), DownloadStatus.DOWNLOADING));
    }
}
