/*
 * Carries one video download's state to subscribers: the video, its percent done and its download
 * status, all fixed in the constructor.
 */
package events;

import Repository.Remote.Video.VideoMediaInfo;

import enums.DownloadStatus;

/**
 * Progress of one video download.
 */
public class VideoDownloadEvent {
    public final VideoMediaInfo media;
    public final int percent;
    public final DownloadStatus status;

    public VideoDownloadEvent(VideoMediaInfo media, int percent, DownloadStatus status) {
        this.media = media;
        this.percent = percent;
        this.status = status;
    }
}
