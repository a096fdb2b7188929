package events;

import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

/**
 * Progress of one song download. origin is the album or playlist id the song is downloaded for
 * ("0" for a single song), so album and playlist managers read it as albumId / playlistId.
 */
public class DownloadEvent {
    public final SongMediaInfo song;
    public final SongMediaInfo media;
    public final String origin;
    public final String albumId;
    public final String playlistId;
    public final int percent;
    public final int progress;
    public final DownloadStatus status;

    public DownloadEvent(SongMediaInfo song, String origin, int percent, DownloadStatus status) {
        this.song = song;
        this.media = song;
        this.origin = origin;
        this.albumId = origin;
        this.playlistId = origin;
        this.percent = percent;
        this.progress = percent;
        this.status = status;
    }
}
