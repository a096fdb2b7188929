/*
 * Records a watched video in the history table by copying the display fields of the remote info
 * into a history row stamped with the current time; setMedia is an alias.
 */
package app.data;

import Repository.Remote.Video.VideoMediaInfo;

import app.media.cache.HistoryVideoMedia;
import app.dao.HistoryVideoDao;

public class VideoInfoStore {

    public HistoryVideoDao dao;

    public VideoInfoStore(RadioAvaDatabase database) {
        dao = database.appDatabase.getHistoryVideoDao();
    }

    public void saveVideoInfo(VideoMediaInfo i){
        HistoryVideoMedia media = null;
        // For a null input no row is built, and null is passed to addVideo.
        if (i != null) {
            media = new HistoryVideoMedia();

            media.setId(i.getId());
            media.setMediaName(i.getMediaName());
            media.setMediaNameFa(i.getMediaNameFa());
            media.setArtistName(i.getArtistName());
            media.setArtistNameFa(i.getArtistNameFa());
            media.setLikesCount(i.getLikesCount());
            media.setDislikesCount(i.getDislikesCount());
            media.setCoverSmall(i.getCoverSmall());
            media.setCoverMedium(i.getCoverMedium());
            media.setCoverLarge(i.getCoverLarge());
            media.setViewsCount(i.getViews());
            // The creation time is the save time, not any time taken from the video info.
            media.setTimeCreation(System.currentTimeMillis());
        }
        dao.addVideo(media);
    }

    public void setMedia(VideoMediaInfo i) {
        saveVideoInfo(i);
    }
}
