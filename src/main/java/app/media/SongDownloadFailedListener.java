/*
 * Pause listener for a song download. When the downloader pauses the song, it posts a
 * DownloadEvent with status NONE and percent 0, tagged with the song's queued origin, while the
 * queue entry stays in place.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

import com.downloader.OnPauseListener;

import events.DownloadEvent;

public class SongDownloadFailedListener implements OnPauseListener {
    public final DownloadManager manager;
    public final SongMediaInfo song;

    public SongDownloadFailedListener(DownloadManager manager, SongMediaInfo song) {
        this.manager = manager;
        this.song = song;
    }
    @Override
    public void onPause() {
        manager.utils.postBusEvent(new DownloadEvent(song, manager.getSongOrigin(song.getId()), 0, DownloadStatus.NONE));
    }
}
