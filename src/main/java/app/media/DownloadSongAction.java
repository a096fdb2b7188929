package app.media;

import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

import events.DownloadEvent;

import h0.f.a;
import h0.f.c_2;

public class DownloadSongAction implements c_2 {
    public final DownloadManager manager;
    public final SongMediaInfo songInfo;

    @Override
    public void b(a error) {
        // An already-downloaded song is still saved. Otherwise a DownloadEvent with status NONE is
        // posted for the song and its origin.
        if (this.manager.isDownloaded(this.songInfo)) {
            this.manager.saveDownloadedSong(this.songInfo);
            return;
        }
        DownloadManager downloadManager = this.manager;
        downloadManager.downloader.postBusEvent(new DownloadEvent(this.songInfo, downloadManager.getSongOrigin(this.songInfo.getId()), 0, DownloadStatus.NONE));
    }

    @Override
    public void a() {
        // Always records the song as downloaded.
        this.manager.saveDownloadedSong(this.songInfo);
    }

    public DownloadSongAction(DownloadManager manager2, SongMediaInfo songInfo2) {
        this.manager = manager2;
        this.songInfo = songInfo2;
    }
}
