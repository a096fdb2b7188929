/*
 * Callback run when a video download action succeeds. It starts a PRDownloader request from path
 * into the manager's videos directory and wires start, pause, progress and completion listeners.
 * It then queues the returned download id together with the video.
 */
package app.media;

import Repository.Remote.Video.VideoMediaInfo;

import com.downloader.PRDownloader;
import com.downloader.request.DownloadRequest;

import model.VideoDownloadItem;

import app.listener.ActionListener;

public class VideoDownloadTask implements ActionListener {

    public final VideoDownloadManager owner;
    public final VideoMediaInfo video;
    public final String path;

    public VideoDownloadTask(VideoDownloadManager owner, VideoMediaInfo info, String path) {
        this.owner = owner;
        this.video = info;
        this.path = path;
    }

    @Override
    public void onSuccess() {
        String dirPath = owner.videosDir.getAbsolutePath();
        String fileName = owner.buildVideoFileName(video);
        DownloadRequest task = PRDownloader.download(path, dirPath, fileName).build();
        task.setOnStartOrResumeListener(new VideoDownloadStartedListener(owner, video));
        // A pause is reported through VideoDownloadFailedListener.
        task.setOnPauseListener(new VideoDownloadFailedListener(owner, video));
        task.setOnProgressListener(new VideoDownloadProgressListener(owner, video));
        int downloadId = task.start(new VideoDownloadCallback(owner, video));
        // The item is queued after start so that it carries the id; VideoDownloadCallback removes
        // it by video id on error.
        owner.queue.add(new VideoDownloadItem(downloadId, video));
    }

    @Override
    public void onFailure() {

    }

}
