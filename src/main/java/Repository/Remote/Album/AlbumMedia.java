/*
 * Holds one track's album-listing data, which Gson reads from a JSON array with each field bound
 * to the key in its @SerializedName. fromJson and toJson convert a whole list in one call. The
 * chained setters let AlbumMediaInfo build an instance field by field. Equality and hashing use
 * only the song name and id, so two entries with the same pair count as one even when their counts
 * or covers differ.
 */
package Repository.Remote.Album;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import app.di.AppComponent;

import enums.MediaType;

import java.util.ArrayList;
import java.util.Objects;

import music.radio.ava.App;

/**
 * to show required info of one Media with Album info
 */
public class AlbumMedia {
    /**
     * Read into a primitive long, so it is 0 when the JSON has no id key.
     */
    @SerializedName("id")
    public long id;
    @SerializedName("track")
    public String songName;
    @SerializedName("track_fa")
    public String songNameFa;
    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String artistName;
    @SerializedName("name_fa")
    public String artistNameFa;
    @SerializedName("likes")
    public String likesCount;
    @SerializedName("dislikes")
    public String dislikesCount;
    @SerializedName("views")
    public String viewsCount;
    @SerializedName("cover_small")
    public String coverSmall;
    @SerializedName("cover_medium")
    public String coverMedium;
    @SerializedName("cover_large")
    public String coverLarge;


    /**
     * Gson calls this no-argument constructor, so fields missing from the JSON stay null, or 0 for
     * id.
     */
    public AlbumMedia() { }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || AlbumMedia.class != o.getClass()) return false;
        AlbumMedia that = (AlbumMedia) o;
        // Both values are compared null-tolerantly through Objects.equals, and the long id is
        // boxed for the call. Example: two items with id 7 and song "A" are equal even if one has
        // likes "3" and the other "9".
        return Objects.equals(getSongName(), that.getSongName()) && Objects.equals(getId(), that.getId());
    }

    @Override
    public int hashCode() {
        // Hashes the same two values that equals compares, so equal items share a hash.
        return Objects.hash(getSongName(), getId());
    }

    public static ArrayList<AlbumMedia> fromJson(String jsonStr) {
        // The anonymous TypeToken subclass keeps the ArrayList<AlbumMedia> element type at
        // runtime. Without it Gson would fill the list with generic maps instead of AlbumMedia
        // objects.
        return new Gson().fromJson(jsonStr, new TypeToken<ArrayList<AlbumMedia>>() {}.getType());
    }

    public String getArtistName() {
        return artistName;
    }

    public AlbumMedia setArtistName(String artistName) {
        this.artistName = artistName;
        return this;
    }

    public String getArtistNameFa() {
        return artistNameFa;
    }

    public AlbumMedia setArtistNameFa(String artistNameFa) {
        this.artistNameFa = artistNameFa;
        return this;
    }

    public String getCoverLarge() {
        return coverLarge;
    }

    public AlbumMedia setCoverLarge(String coverLarge) {
        this.coverLarge = coverLarge;
        return this;
    }

    public String getCoverMedium() {
        return coverMedium;
    }

    public AlbumMedia setCoverMedium(String coverMedium) {
        this.coverMedium = coverMedium;
        return this;
    }

    public String getCoverSmall() {
        return coverSmall;
    }

    public AlbumMedia setCoverSmall(String coverSmall) {
        this.coverSmall = coverSmall;
        return this;
    }

    public String getDislikesCount() {
        return dislikesCount;
    }

    public AlbumMedia setDislikesCount(String dislikesCount) {
        this.dislikesCount = dislikesCount;
        return this;
    }

    public long getId() {
        return id;
    }

    public AlbumMedia setId(long id) {
        this.id = id;
        return this;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public AlbumMedia setLikesCount(String likesCount) {
        this.likesCount = likesCount;
        return this;
    }

    public String getSongName() {
        return songName;
    }

    public AlbumMedia setSongName(String songName) {
        this.songName = songName;
        return this;
    }

    public String getSongNameFa() {
        return songNameFa;
    }

    public AlbumMedia setSongNameFa(String songNameFa) {
        this.songNameFa = songNameFa;
        return this;
    }

    /**
     * The raw string is converted through MediaType.getType on every call. setType still takes the
     * raw string, so the getter and setter work on different types.
     */
    public MediaType getType() {
        return MediaType.getType(type);
    }

    public AlbumMedia setType(String type) {
        this.type = type;
        return this;
    }

    public String getViewsCount() {
        return viewsCount;
    }

    public AlbumMedia setViewsCount(String viewsCount) {
        this.viewsCount = viewsCount;
        return this;
    }

    public static String toJson(ArrayList<AlbumMedia> albumMedias) {
        return new Gson().toJson(albumMedias);
    }

    public String getMusicNameByLocal() {
        // Reads the language flag from the app-wide component at each call, so App.instance must
        // already be set up, and the result follows the current setting. Any non-English setting
        // returns the Fa name, which is null when the JSON had no track_fa.
        if (((AppComponent) App.instance.appComponent).getUtils().isEnglish())
            return getSongName();
        else return getSongNameFa();
    }

}
