package model;

import Repository.Remote.Video.VideoMediaInfo;

/**
 * A queued video download: the downloader's id and the video.
 */
public class VideoDownloadItem {
    public final int downloadId;
    public final VideoMediaInfo video;

    public VideoDownloadItem(int downloadId, VideoMediaInfo video) {
        this.downloadId = downloadId;
        this.video = video;
    }
}
