/*
 * ComingSoon maps one upcoming-release entry from JSON. Its counts stay as strings, and the
 * release date is a long. Two getters derive their values: getType turns the raw type string into
 * a MediaType on each call, and getBrowse_cover falls back to the medium cover. Entries are
 * compared by track name and artist name only.
 */
package Repository.Remote.ComingSoon;

import enums.MediaType;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ComingSoon {


    @SerializedName("id")
    public long id;
    @SerializedName("track")
    public String songName;
    @SerializedName("track_fa")
    public String songNameFa;
    @SerializedName("name")
    public String artistName;
    @SerializedName("name_fa")
    public String artistNameFa;
    /**
     * Views, likes and dislikes are kept as the raw strings from the JSON, with no number parsing.
     */
    @SerializedName("views")
    public String viewsCount;
    @SerializedName("likes")
    public String likesCount;
    /**
     * The key string must match the JSON key exactly; when it matches nothing, comingDate stays 0.
     */
    @SerializedName("cooming_date")
    public long comingDate;
    @SerializedName("dislikes")
    public String dislikesCount;
    /**
     * The raw text is stored unchanged, and getType converts it on every call instead of caching
     * the result.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("cover_small")
    public String coverSmall;
    @SerializedName("cover_medium")
    public String coverMedium;
    @SerializedName("cover_large")
    public String coverLarge;
    @SerializedName("browse_cover")
    public String browse_cover;

    public ComingSoon(long id, String songName, String songNameFa, String artistName, String artistNameFa,
                      String viewsCount, String likesCount, long comingDate, String dislikesCount, String type,
                      String coverSmall, String coverMedium, String coverLarge, String browse_cover) {
        this.id = id;
        this.songName = songName;
        this.songNameFa = songNameFa;
        this.artistName = artistName;
        this.artistNameFa = artistNameFa;
        this.viewsCount = viewsCount;
        this.likesCount = likesCount;
        this.comingDate = comingDate;
        this.dislikesCount = dislikesCount;
        this.type = type;
        this.coverSmall = coverSmall;
        this.coverMedium = coverMedium;
        this.coverLarge = coverLarge;
        this.browse_cover = browse_cover;
    }

    public long getId() {
        return id;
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

    public long getComingDate() {
        return comingDate;
    }

    public String getDislikesCount() {
        return dislikesCount;
    }

    /**
     * The conversion is done entirely by MediaType.getType, so what an unrecognized string becomes
     * depends on that method.
     */
    public MediaType getType() {
        return MediaType.getType(type);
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

    /**
     * The null check runs first, so equals is never called on null. For example, if browse_cover
     * is "" and coverMedium is "m", the result is "m". If both are null, the result is null.
     */
    public String getBrowse_cover() {
        if (browse_cover == null || browse_cover.equals(""))
            return coverMedium;
        return browse_cover;
    }

    /**
     * Entries are equal when both the track name and the artist name match. Id, date, counts and
     * covers are ignored, so two entries with different ids but the same names collapse into one
     * inside a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ComingSoon.class != o.getClass()) return false;
        ComingSoon song = (ComingSoon) o;
        return Objects.equals(this.getSongName(), song.getSongName()) &&
                Objects.equals(this.getArtistName(), song.getArtistName());
    }

    /**
     * This hashes the same pair as equals, so equal entries always produce the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getSongName(), getArtistName());
    }
}
