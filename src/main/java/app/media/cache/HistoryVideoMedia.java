package app.media.cache;

/**
 * Row of history_video_medias: a video the user watched. post_id is unique, so watching it again
 * replaces the row with a new dateAdded.
 */
public class HistoryVideoMedia {
    public long id;

    public String postId;
    public String track;
    public String trackFa;
    public String artistName;
    public String artistNameFa;
    public String likes;
    public String dislikes;
    public String views;
    public String coverSmall;
    public String coverMedium;
    public String coverLarge;

    public long dateAdded;

    public HistoryVideoMedia() {
    }

    // VideoInfoStore fills a row through these setters, named after the video's own fields.
    public void setId(String id) {
        this.postId = id;
    }

    public void setMediaName(String mediaName) {
        this.track = mediaName;
    }

    public void setMediaNameFa(String mediaNameFa) {
        this.trackFa = mediaNameFa;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setArtistNameFa(String artistNameFa) {
        this.artistNameFa = artistNameFa;
    }

    public void setLikesCount(String likesCount) {
        this.likes = likesCount;
    }

    public void setDislikesCount(String dislikesCount) {
        this.dislikes = dislikesCount;
    }

    public void setViewsCount(String viewsCount) {
        this.views = viewsCount;
    }

    public void setCoverSmall(String coverSmall) {
        this.coverSmall = coverSmall;
    }

    public void setCoverMedium(String coverMedium) {
        this.coverMedium = coverMedium;
    }

    public void setCoverLarge(String coverLarge) {
        this.coverLarge = coverLarge;
    }

    public void setTimeCreation(long timeCreation) {
        this.dateAdded = timeCreation;
    }
}
