package app.media.cache;

/**
 * Row of history_song_medias: a song the user played. post_id is unique, so a song appears once
 * and playing it again replaces the row with a new dateAdded.
 */
public class HistorySongMedia {
    public long id;

    public String postId;
    public String musicName;
    public String musicNameFa;
    public String artistName;
    public String artistNameFa;
    public String likes;
    public String dislikes;
    public String views;
    public String coverSmall;
    public String coverMedium;
    public String coverLarge;

    public long dateAdded;

    public HistorySongMedia() {
    }
}
