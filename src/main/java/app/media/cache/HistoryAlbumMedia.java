package app.media.cache;

/**
 * Row of history_album_medias: an album the user opened. post_id is unique, so opening it again
 * replaces the row with a new dateAdded. There is no small cover column.
 */
public class HistoryAlbumMedia {
    public long id;

    public String postId;
    public String track;
    public String trackFa;
    public String artistName;
    public String artistNameFa;
    public String likes;
    public String dislikes;
    public String views;
    public String coverMedium;
    public String coverLarge;

    public long dateAdded;

    public HistoryAlbumMedia() {
    }
}
