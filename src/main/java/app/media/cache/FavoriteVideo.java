package app.media.cache;

/**
 * Row of favorite_video_medias: a liked video. The table has no Persian name columns.
 */
public class FavoriteVideo {
    public long rowId;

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
    public String link480;
    public String link720;
    public String link1080;
    public String songId;
    public String songLQLink;
    public String songHQLink;

    public long timeCreation;

    public FavoriteVideo() {
    }
}
