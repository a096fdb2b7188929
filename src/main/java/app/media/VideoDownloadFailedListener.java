/*
 * Pause listener for a video download. When the downloader pauses the video, it posts a
 * VideoDownloadEvent with status NONE and percent 0.
 */
package app.media;

import Repository.Remote.Video.VideoMediaInfo;

import enums.DownloadStatus;

import com.downloader.OnPauseListener;

import events.VideoDownloadEvent;

public class VideoDownloadFailedListener implements OnPauseListener {
    public final VideoDownloadManager manager;
    public final VideoMediaInfo video;

    public VideoDownloadFailedListener(VideoDownloadManager manager, VideoMediaInfo video) {
        this.manager = manager;
        this.video = video;
    }

    @Override
    public void onPause() {
        manager.utils.postBusEvent(new VideoDownloadEvent(video, 0, DownloadStatus.NONE));
    }
}
