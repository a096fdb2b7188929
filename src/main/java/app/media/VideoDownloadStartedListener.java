/*
 * When a video download starts or resumes, posts a DOWNLOADING VideoDownloadEvent at 0 percent,
 * which onVideoDownloadEvent in VideoDownloadManager shows as notification 100.
 */
package app.media;

import Repository.Remote.Video.VideoMediaInfo;

import enums.DownloadStatus;

import com.downloader.OnStartOrResumeListener;

import events.VideoDownloadEvent;

public class VideoDownloadStartedListener implements OnStartOrResumeListener {
    public final VideoDownloadManager manager;
    public final VideoMediaInfo video;

    public VideoDownloadStartedListener(VideoDownloadManager manager, VideoMediaInfo video) {
        this.manager = manager;
        this.video = video;
    }

    @Override
    public void onStartOrResume() {
        manager.utils.postBusEvent(new VideoDownloadEvent(video, 0, DownloadStatus.DOWNLOADING));
    }
}
