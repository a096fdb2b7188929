/*
 * Describes one slider banner item that Gson decodes from JSON, with its image, track and artist
 * names, counters and a media type string. equals and hashCode rest only on artistName and id.
 * getTypeName turns the type string into a localized label through getType and the app's string
 * resources.
 */
package Repository.Remote.Home;

import enums.MediaType;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import music.radio.ava.App;
import music.radio.ava.R;

public class SliderModel {

    @SerializedName("id")
    public long id;

    @SerializedName("image")
    public String image;

    /**
     * JSON "track" holds the track name and "name" the artist name, so the Java names differ from
     * their keys.
     */
    @SerializedName("track")
    public String trackName;

    @SerializedName("track_fa")
    public String trackNameFa;

    @SerializedName("name")
    public String artistName;

    @SerializedName("name_fa")
    public String artistNameFa;

    @SerializedName("views")
    public long viewsCount;

    @SerializedName("likes")
    public long likesCount;

    @SerializedName("dislikes")
    public long dislikesCount;

    @SerializedName("type")
    public String type;

    public static final String TAG = "SliderModel";

    public SliderModel(long id, String image, String trackName, String trackNameFa, String artistName, String artistNameFa, long viewsCount, long likesCount, long dislikesCount, String type) {
        this.id = id;
        this.image = image;
        this.trackName = trackName;
        this.trackNameFa = trackNameFa;
        this.artistName = artistName;
        this.artistNameFa = artistNameFa;
        this.viewsCount = viewsCount;
        this.likesCount = likesCount;
        this.dislikesCount = dislikesCount;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        SliderModel sliderModel = (SliderModel) obj;

        // equals and hashCode both use artistName and id and stay consistent; setArtistName
        // changes the hash, so take an item out of any hash-based collection before renaming it.
        return (Objects.equals(this.getArtistName(), sliderModel.getArtistName())) &&
                (Objects.equals(this.getId(), sliderModel.getId()));
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getArtistName(), this.getId());
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtistNameFa() {
        return artistNameFa;
    }

    public long getDislikesCount() {
        return dislikesCount;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public long getLikesCount() {
        return likesCount;
    }

    public String getTrackName() {
        return trackName;
    }

    public String getTrackNameFa() {
        return trackNameFa;
    }

    public MediaType getType() {
        // type must be non-null, since trim is called on it; surrounding whitespace is dropped
        // before the lookup.
        return MediaType.getType(type.trim());
    }

    public long getViewsCount() {
        return viewsCount;
    }

    public String getTypeName(){
        MediaType mediaType = this.getType();

        // getType can return null for a string it does not recognise, which gives an empty label.
        if (mediaType == null)
            return "";

        switch (mediaType){

            // Matched only after the named cases, as in any switch, so media types without a case
            // here also give an empty label.
            default:
                return "";

            case SONG:

                return App.instance.getStringOrEmpty(R.string.track);


            case ALBUM:

                return App.instance.getStringOrEmpty(R.string.album);


            case VIDEO:

                return App.instance.getStringOrEmpty(R.string.video);


            case PLAYLIST:

                return App.instance.getStringOrEmpty(R.string.playlist);


            case PODCAST:

                return App.instance.getStringOrEmpty(R.string.podcast);


        }

    }

    public void setArtistName(String artistName){

        this.artistName = artistName;

    }

}
