package events;

import Repository.Remote.Song.SongMediaInfo;

import enums.DownloadStatus;

/**
 * Progress of a whole playlist download: percent is the current song's percent, count the
 * playlist's.
 */
public class PlaylistDownloadEvent {
    public final String playlistId;
    public final SongMediaInfo media;
    public final int percent;
    public final int count;
    public final DownloadStatus status;

    public PlaylistDownloadEvent(String playlistId, SongMediaInfo media, int percent, int count, DownloadStatus status) {
        this.playlistId = playlistId;
        this.media = media;
        this.percent = percent;
        this.count = count;
        this.status = status;
    }
}
