/*
 * Models one album as returned in JSON, including its track list, and converts it into the lighter
 * AlbumMedia. Gson fills the fields by their @SerializedName keys through getAlbums or
 * getFromJson, and the getJson overloads write them back out. convertToAlbumMedia copies a fixed
 * subset of fields across and parses the string id into a long, so a malformed id surfaces there.
 * Every string field starts as "", so keys absent from the JSON read back as empty strings rather
 * than null.
 */
package Repository.Remote.Album;

import Repository.Remote.Song.SongMediaInfo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class AlbumMediaInfo {

    /**
     * Kept as a string here; convertToAlbumMedia is what turns it into AlbumMedia's long id.
     */
    @SerializedName("id")
    public String id="";
    @SerializedName("url")
    public String url="";
    @SerializedName("time")
    public String dateAdded="";
    @SerializedName("artistID")
    public String artistID="";
    @SerializedName("name")
    public String artistName="";
    @SerializedName("name_fa")
    public String artistNameFa="";
    @SerializedName("track")
    public String title="";
    @SerializedName("track_fa")
    public String titleFa="";
    /**
     * Bound to the cover_small key despite its name, and convertToAlbumMedia passes it on as the
     * AlbumMedia small cover.
     */
    @SerializedName("cover_small")
    public String imageLink="";
    @SerializedName("cover_medium")
    public String coverMedium="";
    @SerializedName("cover_large")
    public String coverLarge="";
    @SerializedName("likes")
    public String likesCount="";
    @SerializedName("dislikes")
    public String dislikesCount="";
    @SerializedName("views")
    public String viewsCount="";

    /**
     * Has no initializer, so unlike the string fields it is null when the JSON has no tracks key.
     */
    @SerializedName("tracks")
    public ArrayList<SongMediaInfo> songMediaInfoList;

    public static ArrayList<AlbumMediaInfo> getAlbums(String jsonStr){
        // The TypeToken carries the element type, so Gson builds AlbumMediaInfo objects, each with
        // its nested SongMediaInfo list, rather than maps.
        return new Gson().fromJson(jsonStr, new TypeToken<ArrayList<AlbumMediaInfo>>() {}.getType());
    }

    public static AlbumMedia convertToAlbumMedia(AlbumMediaInfo albumMediaInfo) {
        // A null album gives null, so the list overload puts a null entry wherever the input list
        // holds null.
        if (albumMediaInfo == null)
            return null;
        // Long.parseLong throws NumberFormatException when id is non-numeric or still the default
        // "". For example, "42" becomes 42L, but "" stops the conversion. url, dateAdded, artistID
        // and the tracks are not carried over, and AlbumMedia's type is never set here, so it
        // stays null.
        return new AlbumMedia()
                .setId(Long.parseLong(albumMediaInfo.getId()))
                .setSongName(albumMediaInfo.getTitle())
                .setSongNameFa(albumMediaInfo.getTitleFa())
                .setArtistName(albumMediaInfo.getArtistName())
                .setArtistNameFa(albumMediaInfo.getArtistNameFa())
                .setLikesCount(albumMediaInfo.getLikesCount())
                .setDislikesCount(albumMediaInfo.getDislikesCount())
                .setCoverSmall(albumMediaInfo.getImageLink())
                .setCoverMedium(albumMediaInfo.getCoverMedium())
                .setCoverLarge(albumMediaInfo.getCoverLarge())
                .setViewsCount(albumMediaInfo.getViewsCount());
    }

    public static ArrayList<AlbumMedia> convertToAlbumMedia(ArrayList<AlbumMediaInfo> albumMediaInfo) {
        // A null list gives null rather than an empty list, while an empty list gives an empty
        // one.
        if (albumMediaInfo == null)
            return null;
        ArrayList<AlbumMedia> albumMedias = new ArrayList<>();
        for (AlbumMediaInfo mediaInfo:albumMediaInfo) {
            // Keeps the input order one to one. An exception from any element ends the loop, and
            // no partial list is returned.
            albumMedias.add(convertToAlbumMedia(mediaInfo));
        }
        return albumMedias;
    }

    public static AlbumMediaInfo getFromJson(String s) {
        return new Gson().fromJson(s, AlbumMediaInfo.class);
    }

    public static String getJson(AlbumMediaInfo albumMediaInfo) {
        return new Gson().toJson(albumMediaInfo);
    }

    public static String getJson(ArrayList<AlbumMediaInfo> albumMediaInfo) {
        return new Gson().toJson(albumMediaInfo);
    }

    public String getArtistID() {
        return artistID;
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

    public String getDateAdded() {
        return dateAdded;
    }

    public String getDislikesCount() {
        return dislikesCount;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getJson(){
        // Delegates to the static overload, so the instance and static forms produce the same
        // JSON.
        return getJson(this);
    }

    public String getLikesCount() {
        return likesCount;
    }

    public ArrayList<SongMediaInfo> getSongMediaInfoList() {
        return songMediaInfoList;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleFa() {
        return titleFa;
    }

    public String getUrl() {
        return url;
    }

    public String getViewsCount() {
        return viewsCount;
    }

    public AlbumMediaInfo setArtistID(String artistID) {
        this.artistID = artistID;
        return this;
    }

    public AlbumMediaInfo setArtistName(String artistName) {
        this.artistName = artistName;
        return this;
    }

    public AlbumMediaInfo setArtistNameFa(String artistNameFa) {
        this.artistNameFa = artistNameFa;
        return this;
    }

    public AlbumMediaInfo setCoverLarge(String coverLarge) {
        this.coverLarge = coverLarge;
        return this;
    }

    public AlbumMediaInfo setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public AlbumMediaInfo setDislikesCount(String dislikesCount) {
        this.dislikesCount = dislikesCount;
        return this;
    }

    public AlbumMediaInfo setId(String id) {
        this.id = id;
        return this;
    }

    public AlbumMediaInfo setImageLink(String imageLink) {
        this.imageLink = imageLink;
        return this;
    }

    public AlbumMediaInfo setLikesCount(String likesCount) {
        this.likesCount = likesCount;
        return this;
    }

    public AlbumMediaInfo setSongMediaInfoList(ArrayList<SongMediaInfo> songMediaInfoList) {
        this.songMediaInfoList = songMediaInfoList;
        return this;
    }

    public AlbumMediaInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public AlbumMediaInfo setTitleFa(String titleFa) {
        this.titleFa = titleFa;
        return this;
    }

    public AlbumMediaInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public AlbumMediaInfo setViewsCount(String viewsCount) {
        this.viewsCount = viewsCount;
        return this;
    }
}
