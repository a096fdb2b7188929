package app.media;

import Repository.Remote.Video.VideoMediaInfo;

import enums.DownloadStatus;

import h0.f.e;

import events.VideoDownloadEvent;

public class VideoDownloadProgressListener implements e {

    public final VideoDownloadManager owner;
    public final VideoMediaInfo video;

    public VideoDownloadProgressListener(VideoDownloadManager owner, VideoMediaInfo info) {
        this.owner = owner;
        this.video = info;
    }

    @Override
    public void a(h0.f.h progress) {
        int downloadProgress = (int) ((double) progress.e / (double) progress.f * 100);
        owner.utils.postBusEvent(new VideoDownloadEvent(video, downloadProgress, DownloadStatus.DOWNLOADING));
    }

}
