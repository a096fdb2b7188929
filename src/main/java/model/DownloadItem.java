package model;

import Repository.Remote.Song.SongMediaInfo;

/**
 * A queued song download: the downloader's id, the song and the album or playlist id it was
 * started for ("0" for a single song).
 */
public class DownloadItem {
    public final int downloadId;
    public final SongMediaInfo song;
    public final String origin;

    public DownloadItem(int downloadId, SongMediaInfo song, String origin) {
        this.downloadId = downloadId;
        this.song = song;
        this.origin = origin;
    }
}
