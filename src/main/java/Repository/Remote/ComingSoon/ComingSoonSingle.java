/*
 * ComingSoonSingle maps the detail record for one upcoming track. It holds ids, names, counts as
 * strings, a release date as a long, three cover sizes, a demo link and a list of related tracks.
 * Values come in only through the constructor or Gson and go out only through getters, with no
 * fallbacks, conversions or checks. Unlike ComingSoon, its id is a String and it has no custom
 * equals, so two instances are equal only when they are the same object.
 */
package Repository.Remote.ComingSoon;

import Repository.Remote.Song.SongMediaInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ComingSoonSingle {

    @SerializedName("id")
    public String id;
    /**
     * The key is camelCase, unlike the snake_case keys around it, and must match the JSON exactly
     * for this field to be filled.
     */
    @SerializedName("artistID")
    public String artistID;
    @SerializedName("track")
    public String songName;
    @SerializedName("track_fa")
    public String songNameFa;
    @SerializedName("name")
    public String artistName;
    @SerializedName("name_fa")
    public String artistNameFa;
    @SerializedName("views")
    public String viewsCount;
    @SerializedName("likes")
    public String likesCount;
    @SerializedName("dislikes")
    public String dislikesCount;
    /**
     * Here "url" keeps its own name, whereas Artist stores the same key as shareLink.
     */
    @SerializedName("url")
    public String url;
    /**
     * The key string must match the JSON exactly; when nothing matches, comingDate stays at the
     * long default of 0.
     */
    @SerializedName("cooming_date")
    public long comingDate;
    @SerializedName("cover_small")
    public String coverSmall;
    @SerializedName("cover_medium")
    public String coverMedium;
    @SerializedName("cover_large")
    public String coverLarge;
    /**
     * The demo link arrives under the short key "demo".
     */
    @SerializedName("demo")
    public String demoLink;
    /**
     * With no initializer, this list is null whenever the "related" key is absent. Callers must
     * check it before iterating.
     */
    @SerializedName("related")
    public ArrayList<SongMediaInfo> relateds;

    /**
     * Every argument is stored as given, and the related list is kept by reference.
     */
    public ComingSoonSingle(String id, String artistID, String songName, String songNameFa,
                            String artistName, String artistNameFa, String viewsCount, String likesCount,
                            String dislikesCount, String url, long comingDate, String coverSmall,
                            String coverMedium, String coverLarge, String demoLink, ArrayList<SongMediaInfo> relateds) {
        this.id = id;
        this.artistID = artistID;
        this.songName = songName;
        this.songNameFa = songNameFa;
        this.artistName = artistName;
        this.artistNameFa = artistNameFa;
        this.viewsCount = viewsCount;
        this.likesCount = likesCount;
        this.dislikesCount = dislikesCount;
        this.url = url;
        this.comingDate = comingDate;
        this.coverSmall = coverSmall;
        this.coverMedium = coverMedium;
        this.coverLarge = coverLarge;
        this.demoLink = demoLink;
        this.relateds = relateds;
    }

    public String getId() {
        return id;
    }

    public String getArtistID() {
        return artistID;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongNameFa() {
        return songNameFa;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtistNameFa() {
        return artistNameFa;
    }

    public String getViewsCount() {
        return viewsCount;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getDislikesCount() {
        return dislikesCount;
    }

    public String getUrl() {
        return url;
    }

    public long getComingDate() {
        return comingDate;
    }

    public String getCoverSmall() {
        return coverSmall;
    }

    public String getCoverMedium() {
        return coverMedium;
    }

    public String getCoverLarge() {
        return coverLarge;
    }

    public String getDemoLink() {
        return demoLink;
    }

    /**
     * The stored list is returned directly, so any change a caller makes to it also changes this
     * object.
     */
    public ArrayList<SongMediaInfo> getRelateds() {
        return relateds;
    }
}
