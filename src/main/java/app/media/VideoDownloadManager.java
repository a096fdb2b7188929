/*
 * Tracks queued video downloads and finishes them. isInQueue reads the queue. The static
 * completeVideoDownload clears every remote link, posts a DOWNLOADED event, stores the video with
 * the local path for its quality and drops its queue entry. File names follow the artist - title
 * pattern with a resolution suffix. The constructor registers with the event bus, so
 * onVideoDownloadEvent turns each VideoDownloadEvent into notification 100.
 */
package app.media;

import Repository.Remote.Video.VideoMediaInfo;

import enums.DownloadStatus;

import java.io.File;
import java.util.ArrayList;

import app.data.VideoLocalSource;

import events.VideoDownloadEvent;

import model.VideoDownloadItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class VideoDownloadManager {
    public Utils utils;
    public AppPreferences settings;
    /**
     * Videos being downloaded. completeVideoDownload removes the first entry whose video id
     * matches.
     */
    public ArrayList<VideoDownloadItem> queue = new ArrayList<>();
    public VideoLocalSource videoRepository;
    public final File videosDir = new File(Utils.getDownloadDir(), "Videos");

    public VideoDownloadManager(Utils utils, AppPreferences settings, VideoLocalSource videoRepository) {
        this.utils = utils;
        this.settings = settings;
        this.videoRepository = videoRepository;
        // Registering is what lets onVideoDownloadEvent receive the events the video listeners
        // post.
        utils.registerBus(this);
    }

    /** A video shows download notification 100 while it downloads. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDownloadEvent(VideoDownloadEvent event) {
        NotificationHelper.showDownloadNotification(100, "singleMedia", event.media, event.percent, event.status);
    }

    public boolean isInQueue(String videoId) {
        for (VideoDownloadItem downloadItem : queue) {
            if (downloadItem.video.getId().equals(videoId)) {
                return true;
            }
        }
        return false;
    }

    public String getVideoFilePath(VideoMediaInfo video) {
        return videosDir.getAbsolutePath() + "/" + buildVideoFileName(video);
    }

    public String buildVideoFileName(VideoMediaInfo video) {
        if (video == null) {
            return "";
        }
        // Example: artist A/B, title Clip and quality P720 give A_B - Clip_720p.mp4. A quality
        // other than the three listed adds no suffix.
        String fileName = toFileNameComponent(String.format("%s - %s", video.getArtistName(), video.getMediaName()));
        switch (video.getDownloadQuality()) {
            case P480:
                fileName = fileName + "_480p";
                break;
            case P720:
                fileName = fileName + "_720p";
                break;
            case P1080:
                fileName = fileName + "_1080p";
                break;
        }
        return fileName + ".mp4";
    }

    private static String toFileNameComponent(String name) {
        return name.replace('/', '_').replace('\\', '_').replace('\0', '_');
    }

    public static void completeVideoDownload(VideoDownloadManager manager, VideoMediaInfo video) {
        video.setLink480(null);
        video.setLink720(null);
        video.setLink1080(null);

        // The links were cleared above, so setDownloadedLinks stores only the local file path for
        // the downloaded quality.
        manager.utils.postBusEvent(new VideoDownloadEvent(video, 100, DownloadStatus.DOWNLOADED));
        manager.videoRepository.insertVideo(setDownloadedLinks(video, manager));
        String videoId = video.getId();

        // Only the first matching entry is removed, and the break ends the loop right after the
        // list changes.
        for (VideoDownloadItem downloadItem : manager.queue) {
            if (downloadItem.video.getId().equals(videoId)) {
                manager.queue.remove(downloadItem);
                break;
            }
        }
    }

    private static VideoMediaInfo setDownloadedLinks(VideoMediaInfo video, VideoDownloadManager manager) {
        switch (video.getDownloadQuality()) {
            case P480:
                video.setLink480(manager.getVideoFilePath(video));
                break;
            case P720:
                video.setLink720(manager.getVideoFilePath(video));
                break;
            case P1080:
                video.setLink1080(manager.getVideoFilePath(video));
                break;
        }
        return video;
    }
}
