/*
 * When a song download starts or resumes, posts a DOWNLOADING event at 0 percent with the song's
 * queued origin. The progress listener then sends the real percentages.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

import com.downloader.OnStartOrResumeListener;

import events.DownloadEvent;

public class SongDownloadStartedListener implements OnStartOrResumeListener {
    public final DownloadManager manager;
    public final SongMediaInfo song;

    public SongDownloadStartedListener(DownloadManager manager, SongMediaInfo song) {
        this.manager = manager;
        this.song = song;
    }

    @Override
    public void onStartOrResume() {
        manager.utils.postBusEvent(new DownloadEvent(song, manager.getSongOrigin(song.getId()), 0, DownloadStatus.DOWNLOADING));
    }
}
