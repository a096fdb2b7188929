package app.media.cache;

/**
 * Row of recent_searches: one search result the user opened. mediaID is unique, so opening the
 * same result again replaces its row with a new dateAdded.
 */
public class RecentSearch {
    public long id;

    public String mediaId;
    public String artistName;
    public String artistNameFa;
    public String title;
    public String titleFa;
    public String cover;
    public String followersCount;
    public String type;

    public long dateAdded;

    public RecentSearch(long id, String mediaId, String artistName, String artistNameFa, String title, String titleFa, String cover, String followersCount, String type, long dateAdded) {
        this.id = id;
        this.mediaId = mediaId;
        this.artistName = artistName;
        this.artistNameFa = artistNameFa;
        this.title = title;
        this.titleFa = titleFa;
        this.cover = cover;
        this.followersCount = followersCount;
        this.type = type;
        this.dateAdded = dateAdded;
    }

    /**
     * A new row; id 0 is stored as NULL, so SQLite assigns the next id.
     */
    public RecentSearch(String mediaId, String artistName, String artistNameFa, String title, String titleFa, String cover, String followersCount, String type, long dateAdded) {
        this(0, mediaId, artistName, artistNameFa, title, titleFa, cover, followersCount, type, dateAdded);
    }

    public String getType() {
        return type;
    }
}
