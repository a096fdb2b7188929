/*
 * Turns the byte progress of a video download into a whole percentage and posts it as a
 * DOWNLOADING event.
 */
package app.media;

import Repository.Remote.Video.VideoMediaInfo;

import enums.DownloadStatus;

import com.downloader.OnProgressListener;
import com.downloader.Progress;

import events.VideoDownloadEvent;

public class VideoDownloadProgressListener implements OnProgressListener {

    public final VideoDownloadManager owner;
    public final VideoMediaInfo video;

    public VideoDownloadProgressListener(VideoDownloadManager owner, VideoMediaInfo info) {
        this.owner = owner;
        this.video = info;
    }

    @Override
    public void onProgress(Progress progress) {
        // For example, 250 of 1000 bytes gives 25; a total of 0 or less reports 0 instead of
        // dividing, and the int cast truncates.
        int downloadProgress = progress.totalBytes > 0
                ? (int) ((double) progress.currentBytes / (double) progress.totalBytes * 100)
                : 0;
        owner.utils.postBusEvent(new VideoDownloadEvent(video, downloadProgress, DownloadStatus.DOWNLOADING));
    }

}
