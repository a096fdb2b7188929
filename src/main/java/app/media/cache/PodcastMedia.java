/*
 * Plain row holder with public fields and no logic; the links, counts and dates are stored as
 * text, and timeCreation is the only number besides id.
 */
package app.media.cache;

/**
 * Row of podcast_medias in the download database: a downloaded podcast episode.
 */
public class PodcastMedia {
    public long id;

    public String postId;
    public String musicName;
    public String artistName;
    public String artistId;
    public String dateAdded;
    public String likes;
    public String dislikes;
    public String views;
    public String url;
    public String image;
    public String squaredImageLink;
    public String link128;
    public String link320;
    public String lyrics;

    public long timeCreation;

    public PodcastMedia() {
    }
}
