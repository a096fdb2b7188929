/*
 * Completion listener for one video download. On success, it hands the video to
 * VideoDownloadManager.completeVideoDownload. On an error it does the same when the file for the
 * chosen quality already exists. Otherwise it posts a NONE status and drops the video from the
 * manager's queue.
 */
package app.media;

import Repository.Remote.Video.VideoMediaInfo;

import enums.DownloadStatus;

import com.downloader.Error;
import com.downloader.OnDownloadListener;

import java.io.File;

import events.VideoDownloadEvent;

public class VideoDownloadCallback implements OnDownloadListener {

    public final VideoDownloadManager owner;
    public final VideoMediaInfo video;

    public VideoDownloadCallback(VideoDownloadManager owner, VideoMediaInfo info) {
        this.owner = owner;
        this.video = info;
    }

    @Override
    public void onError(Error result) {
        // Ordinal 1 picks the 720 link, 2 the 1080 link and any other value the 480 link; that
        // link is then checked as a local file path, so an error still counts as done when the
        // file is there.
        int ordinal = video.getDownloadQuality().ordinal();
        String url;
        if (ordinal == 1) {
            url = video.getLink720();
        } else if (ordinal == 2) {
            url = video.getLink1080();
        } else {
            url = video.getLink480();
        }
        if (new File(url).exists()) {
            VideoDownloadManager.completeVideoDownload(owner, video);
        } else {
            owner.utils.postBusEvent(new VideoDownloadEvent(video, 0, DownloadStatus.NONE));
            // Off the queue, so that the video can be downloaded again.
            owner.queue.removeIf(item -> item.video.getId().equals(video.getId()));
        }
    }

    @Override
    public void onDownloadComplete() {
        VideoDownloadManager.completeVideoDownload(owner, video);
    }

}
