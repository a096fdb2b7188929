/*
 * Describes one video entry as listed by the server, with covers, counts and names in English and
 * Farsi, and converts whole lists to and from JSON with Gson. Identity is by song and artist name,
 * so equals and hashCode treat two entries with the same names as one regardless of id or covers.
 * Setters return this so an entry can be built in one chain, as VideoMediaInfo does when
 * converting.
 */
package Repository.Remote.Video;

import app.di.AppComponent;

import enums.MediaType;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import music.radio.ava.App;

public class VideoMedia {

    @SerializedName("id")
    public long id;
    @SerializedName("type")
    public String type;
    @SerializedName("preview_cv")
    public String previewCv;
    @SerializedName("wide_cv")
    public String wideCv;
    @SerializedName("browse_cover")
    public String mainCover;
    @SerializedName("cover_large")
    public String coverLarge;
    @SerializedName("cover_medium")
    public String coverMedium;
    @SerializedName("cover_small")
    public String coverSmall;
    /**
     * Counts arrive and stay as text; nothing here parses them to numbers.
     */
    @SerializedName("views")
    public String viewsCount;
    @SerializedName("likes")
    public String likesCount;
    @SerializedName("dislikes")
    public String dislikesCount;
    @SerializedName("name")
    public String artistName;
    @SerializedName("name_fa")
    public String artistNameFa;
    @SerializedName("track")
    public String songName;
    @SerializedName("track_fa")
    public String songNameFa;

    /**
     * The anonymous TypeToken subclass keeps the generic element type that erasure would drop, so
     * elements come back as VideoMedia and not as maps.
     */
    public static ArrayList<VideoMedia> fromJson(String response) {
        return new Gson().fromJson(response, new TypeToken<ArrayList<VideoMedia>>() {
        }.getType());
    }

    /**
     * Chooses by the app's language setting from the injected utils: the English name when
     * isEnglish is true, otherwise the Farsi name, even if that one is null.
     */
    public String getMusicNameByLocal() {
        if (((AppComponent) App.instance.appComponent).getUtils().isEnglish())
            return getSongName();
        else
            return getSongNameFa();
    }

    public static String toJson(ArrayList<VideoMedia> videos) {
        return new Gson().toJson(videos);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        // Exact class match rather than instanceof, so a subclass instance never equals a
        // VideoMedia.
        if (obj == null || VideoMedia.class != obj.getClass())
            return false;

        VideoMedia anotherVideo = (VideoMedia) obj;

        // Only song and artist names count; id, type and covers are ignored, and Objects.equals
        // treats two null names as equal.
        return Objects.equals(getSongName(), anotherVideo.getSongName())
                &&
                Objects.equals(getArtistName(), anotherVideo.getArtistName());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal entries land in the same bucket of
        // a hash set or map.
        return Objects.hash(getSongName(), getArtistName());
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtistNameFa() {
        return artistNameFa;
    }

    public String getCoverLarge() {
        return coverLarge;
    }

    public String getCoverMedium() {
        return coverMedium;
    }

    public String getCoverSmall() {
        return coverSmall;
    }

    public String getDislikesCount() {
        return dislikesCount;
    }

    public long getId() {
        return id;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getMainCover() {
        // Falls back to the medium cover when the browse cover is null or empty, e.g. mainCover ""
        // with coverMedium "m.jpg" gives "m.jpg".
        return mainCover == null || mainCover.equals("") ? coverMedium : mainCover;
    }

    public String getPreviewCv() {
        return previewCv;
    }

    public String getSongName() {
        return songName;
    }

    public String getSongNameFa() {
        return songNameFa;
    }

    public MediaType getType() {
        // Maps the raw type text to the MediaType enum on each call; the text itself is what is
        // stored and serialised.
        return MediaType.getType(type);
    }

    public String getViewsCount() {
        return viewsCount;
    }

    public String getWideCv() {
        return wideCv;
    }

    public VideoMedia setArtistName(String artistName) {
        this.artistName = artistName;
        return this;
    }

    public VideoMedia setArtistNameFa(String artistNameFa) {
        this.artistNameFa = artistNameFa;
        return this;
    }

    public VideoMedia setCoverLarge(String coverLarge) {
        this.coverLarge = coverLarge;
        return this;
    }

    public VideoMedia setCoverMedium(String coverMedium) {
        this.coverMedium = coverMedium;
        return this;
    }

    public VideoMedia setCoverSmall(String coverSmall) {
        this.coverSmall = coverSmall;
        return this;
    }

    public VideoMedia setDislikesCount(String dislikesCount) {
        this.dislikesCount = dislikesCount;
        return this;
    }

    public VideoMedia setId(long id) {
        this.id = id;
        return this;
    }

    public VideoMedia setLikesCount(String likesCount) {
        this.likesCount = likesCount;
        return this;
    }

    public VideoMedia setMainCover(String mainCover) {
        this.mainCover = mainCover;
        return this;
    }

    public VideoMedia setPreviewCv(String previewCv) {
        this.previewCv = previewCv;
        return this;
    }

    public VideoMedia setSongName(String songName) {
        this.songName = songName;
        return this;
    }

    public VideoMedia setSongNameFa(String songNameFa) {
        this.songNameFa = songNameFa;
        return this;
    }

    public VideoMedia setType(String type) {
        this.type = type;
        return this;
    }

    public VideoMedia setViewsCount(String viewsCount) {
        this.viewsCount = viewsCount;
        return this;
    }

    public VideoMedia setWideCv(String wideCv) {
        this.wideCv = wideCv;
        return this;
    }

}
