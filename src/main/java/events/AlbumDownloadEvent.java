package events;

import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

/**
 * Progress of a whole album download: songPercent is the current song's percent, percent the
 * album's.
 */
public class AlbumDownloadEvent {
    public final String albumId;
    public final SongMediaInfo song;
    public final int songPercent;
    public final int percent;
    public final DownloadStatus status;

    public AlbumDownloadEvent(String albumId, SongMediaInfo song, int songPercent, int percent, DownloadStatus status) {
        this.albumId = albumId;
        this.song = song;
        this.songPercent = songPercent;
        this.percent = percent;
        this.status = status;
    }
}
