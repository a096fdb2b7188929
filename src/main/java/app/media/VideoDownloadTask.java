package app.media;

import Repository.Remote.Video.VideoMediaInfo;

import h0.f.o.a;
import h0.f.o.e;

import app.download.VideoEntry;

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
        String dirPath = owner.videoDir.getAbsolutePath();
        String fileName = owner.getFileName(video);
        e request = new e(path, dirPath, fileName);
        a task = new a(request);
        task.n = new VideoStartListener(owner, video);
        task.p = new VideoPauseListener(owner, video);
        task.l = new VideoDownloadProgressListener(owner, video);
        int downloadId = task.d(new VideoDownloadCallback(owner, video));
        owner.downloads.add(new VideoEntry(downloadId, video));
    }

    @Override
    public void onFailure() {

    }

}
