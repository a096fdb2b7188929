/*
 * Describes a song in a light form: an id, names in two languages, three cover URLs, a raw type
 * string and counts kept as text. Gson helpers turn a whole array to and from JSON, equality rests
 * on the song name and id, and getMusicNameByLocal picks which name to show from the app's
 * language setting.
 */
package Repository.Remote.Song;

import enums.MediaType;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

import app.di.AppComponent;

import music.radio.ava.App;

public class SongMedia {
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
    @SerializedName("cover_large")
    public String coverLarge;
    @SerializedName("cover_medium")
    public String coverMedium;
    @SerializedName("type")
    public String type;
    @SerializedName("cover_small")
    public String coverSmall;
    /**
     * Views, likes and dislikes stay as strings as sent, so any arithmetic on them needs parsing
     * first.
     */
    @SerializedName("views")
    public String viewsCount;
    @SerializedName("likes")
    public String likesCount;
    @SerializedName("dislikes")
    public String dislikesCount;

    /**
     * The TypeToken keeps the generic element type, so Gson builds SongMedia objects rather than
     * maps; null text yields null.
     */
    public static  ArrayList<SongMedia> fromJson(String jsonArray) {
        Type listType = new TypeToken<ArrayList<SongMedia>>() {}.getType();
        return (ArrayList<SongMedia>) new Gson().fromJson(jsonArray, listType);
    }

    /**
     * Reads the language flag through the global App instance, so the app component must already
     * be set up. It returns the English name when isEnglish is true and the name from track_fa
     * otherwise, with no fallback when the chosen one is null.
     */
    public String getMusicNameByLocal() {
        if (((AppComponent) App.instance.appComponent).getUtils().isEnglish())
            return getSongName();
        return getSongNameFa();
    }


    public static String toJson(ArrayList<SongMedia> songMediaArrayList) {
        return new Gson().toJson(songMediaArrayList);
    }

    /**
     * Two songs are equal only when both songName and id match; covers, counts and artist fields
     * are ignored, so the same id with a different name counts as a different song.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SongMedia songMedia = (SongMedia) o;
        return (Objects.equals(getSongName(), songMedia.getSongName()) && Objects.equals(getId(), songMedia.getId()));
    }

    /**
     * Hashes the same two fields that equals compares, so equal songs get equal hashes; for
     * example, two objects with id 7 and name A hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getSongName(), getId());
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

    public String getSongName() {
        return songName;
    }

    public String getSongNameFa() {
        return songNameFa;
    }

    /**
     * Converts the stored string on every call instead of keeping a MediaType.
     */
    public MediaType getType() {
        return MediaType.getType(type);
    }

    public String getViewsCount() {
        return viewsCount;
    }

    /**
     * Each setter returns this, so a SongMedia can be built in one chain, as convertToSongMedia in
     * SongMediaInfo does.
     */
    public SongMedia setArtistName(String artistName) {
        this.artistName = artistName;
        return this;
    }

    public SongMedia setArtistNameFa(String artistNameFa) {
        this.artistNameFa = artistNameFa;
        return this;
    }

    public SongMedia setCoverLarge(String coverLarge) {
        this.coverLarge = coverLarge;
        return this;
    }

    public SongMedia setCoverMedium(String coverMedium) {
        this.coverMedium = coverMedium;
        return this;
    }

    public SongMedia setCoverSmall(String coverSmall) {
        this.coverSmall = coverSmall;
        return this;
    }

    public SongMedia setDislikesCount(String dislikesCount) {
        this.dislikesCount = dislikesCount;
        return this;
    }

    public SongMedia setId(long id) {
        this.id = id;
        return this;
    }

    public SongMedia setLikesCount(String likesCount) {
        this.likesCount = likesCount;
        return this;
    }

    public SongMedia setSongName(String songName) {
        this.songName = songName;
        return this;
    }

    public SongMedia setSongNameFa(String songNameFa) {
        this.songNameFa = songNameFa;
        return this;
    }

    public SongMedia setType(String type) {
        this.type = type;
        return this;
    }

    public SongMedia setViewsCount(String viewsCount) {
        this.viewsCount = viewsCount;
        return this;
    }
}
