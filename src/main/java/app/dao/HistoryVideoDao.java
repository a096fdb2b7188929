/*
 * Declares the single write, addVideo, that HistoryVideoDao_Impl implements.
 */
package app.dao;

import app.media.cache.HistoryVideoMedia;

/**
 * Watched-video history (history_video_medias).
 */
public interface HistoryVideoDao {
    void addVideo(HistoryVideoMedia media);
}
