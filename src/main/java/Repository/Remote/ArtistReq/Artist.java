/*
 * Artist is a Gson-mapped record for one artist, with each JSON key bound to a field through
 * @SerializedName. String fields start as "", counts as 0 and followingState as NONE, while the
 * three media lists start as null until a response supplies them. The two copy methods build new
 * Artist objects from the getters and the full constructor, so copies share the list objects of
 * their source. toJson and getFromJson move whole lists of artists to and from JSON text. Equality
 * and hashing look only at name and id.
 */
package Repository.Remote.ArtistReq;

import Repository.Remote.Album.AlbumMediaInfo;
import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMediaInfo;

import enums.FollowingState;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Objects;

public class Artist {
    @SerializedName("id")
    public String id = "";
    @SerializedName("name")
    public String name = "";
    @SerializedName("name_fa")
    public String nameFa = "";
    @SerializedName("background_cover")
    public String backgroundCover = "";
    /**
     * The JSON key "url" is stored here under the name shareLink, and getShareLink returns it.
     */
    @SerializedName("url")
    public String shareLink = "";
    /**
     * Gson matches keys case-sensitively, so this field is filled only from the capitalized key
     * "Role".
     */
    @SerializedName("Role")
    public String Role = "";
    /**
     * The small cover arrives under "cover_small" and is kept in the field named image.
     */
    @SerializedName("cover_small")
    public String image = "";
    @SerializedName("cover_medium")
    public String coverMedium = "";
    @SerializedName("cover_large")
    public String coverLarge = "";
    /**
     * The follower count is kept as text, while views and likes are parsed into long values.
     */
    @SerializedName("followers")
    public String followersCount = "";
    @SerializedName("views")
    public long viewsCount = 0;
    @SerializedName("likes")
    public long likesCount = 0;
    /**
     * This stays null when the response has no "tracks" key, so readers of getSongMediaInfoList
     * must check for null before iterating.
     */
    @SerializedName("tracks")
    public ArrayList<SongMediaInfo> songMediaInfoList = null;
    @SerializedName("videos")
    public ArrayList<VideoMediaInfo> videoMediaInfoList = null;
    @SerializedName("albums")
    public ArrayList<AlbumMediaInfo> albumList = null;
    /**
     * This field has no annotation, so Gson reads and writes it under its own field name,
     * "followingState".
     */
    public FollowingState followingState= FollowingState.NONE;


    /**
     * Gson creates instances through this no-argument constructor, so every default above still
     * holds for any key missing from the JSON.
     */
    public Artist() {

    }

    /**
     * Each argument is stored as given, and the three lists are kept by reference rather than
     * copied.
     */
    public Artist(String id, String name, String nameFa, String backgroundCover, String shareLink, String role,
                  String image, String coverMedium, String coverLarge, String followersCount, long viewsCount, long likesCount,
                  ArrayList<SongMediaInfo> songMediaInfoList, ArrayList<VideoMediaInfo> videoMediaInfoList,
                  ArrayList<AlbumMediaInfo> albumList, FollowingState followingState) {
        this.id = id;
        this.name = name;
        this.nameFa = nameFa;
        this.backgroundCover = backgroundCover;
        this.shareLink = shareLink;
        Role = role;
        this.image = image;
        this.coverMedium = coverMedium;
        this.coverLarge = coverLarge;
        this.followersCount = followersCount;
        this.viewsCount = viewsCount;
        this.likesCount = likesCount;
        this.songMediaInfoList = songMediaInfoList;
        this.videoMediaInfoList = videoMediaInfoList;
        this.albumList = albumList;
        this.followingState = followingState;
    }

    /**
     * This is a shallow copy: scalar fields are copied, but the copy holds the same three
     * ArrayList objects, so adding a track to the copy's list also changes the source. A null
     * artist throws NullPointerException at the first getter.
     */
    public static Artist copy(Artist artist) {
        return new Artist(artist.getId(), artist.getName(), artist.getNameFa(), artist.getBackgroundCover()
                , artist.getShareLink(), artist.getRole(), artist.getImage(), artist.getCoverMedium(),
                artist.getCoverLarge(), artist.getFollowersCount(), artist.getViewsCount(), artist.getLikesCount(),
                artist.getSongMediaInfoList(), artist.getVideoMediaInfoList(), artist.getAlbumList(), artist.getFollowingState());
    }

    /**
     * The result is a new list with one copy per element, in the same order, and an empty input
     * gives an empty list. A null list or a null element throws NullPointerException.
     */
    public static ArrayList<Artist> copy(ArrayList<Artist> artistList) {
        ArrayList<Artist> copy=new ArrayList<>();
        for (Artist artist :
                artistList) {
            // Because the element is an Artist, this call goes to the single-artist overload and
            // not back into this method.
            copy.add(copy(artist));
        }
        return copy;
    }


    public String getId() {
        return id;
    }

    public Artist setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Artist setName(String name) {
        this.name = name;
        return this;
    }

    public String getNameFa() {
        return nameFa;
    }

    public Artist setNameFa(String nameFa) {
        this.nameFa = nameFa;
        return this;
    }

    public String getBackgroundCover() {
        return backgroundCover;
    }

    public String getShareLink() {
        return shareLink;
    }

    public Artist setShareLink(String shareLink) {
        this.shareLink = shareLink;
        return this;
    }

    public String getRole() {
        return Role;
    }

    public String getImage() {
        return image;
    }

    public String getCoverMedium() {
        return coverMedium;
    }

    public String getCoverLarge() {
        return coverLarge;
    }

    public String getFollowersCount() {
        return followersCount;
    }

    public Artist setFollowersCount(String followersCount) {
        this.followersCount = followersCount;
        return this;
    }

    public long getViewsCount() {
        return viewsCount;
    }

    public long getLikesCount() {
        return likesCount;
    }

    public ArrayList<SongMediaInfo> getSongMediaInfoList() {
        return songMediaInfoList;
    }

    public Artist setSongMediaInfoList(ArrayList<SongMediaInfo> songMediaInfoList) {
        this.songMediaInfoList = songMediaInfoList;
        return this;
    }

    public ArrayList<VideoMediaInfo> getVideoMediaInfoList() {
        return videoMediaInfoList;
    }

    public Artist setVideoMediaInfoList(ArrayList<VideoMediaInfo> videoMediaInfoList) {
        this.videoMediaInfoList = videoMediaInfoList;
        return this;
    }

    public ArrayList<AlbumMediaInfo> getAlbumList() {
        return albumList;
    }

    public Artist setAlbumList(ArrayList<AlbumMediaInfo> albumList) {
        this.albumList = albumList;
        return this;
    }

    public Artist setImage(String coverMedium) {
        this.coverMedium = coverMedium;
        return this;
    }

    public FollowingState getFollowingState() {
        return followingState;
    }

    public void setFollowingState(FollowingState followingState) {
        this.followingState = followingState;
    }

    /**
     * Two artists are equal when both name and id match, and Objects.equals makes a null on both
     * sides count as a match. Counts, covers, lists and follow state are ignored. The exact class
     * check means a subclass instance never equals an Artist.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Artist.class != o.getClass()) return false;
        Artist artist = (Artist) o;
        return Objects.equals(this.getName(), artist.getName()) &&
                Objects.equals(this.getId(), artist.getId());
    }

    /**
     * This hashes the same two fields as equals, so equal artists share a hash. Calling setName or
     * setId on an artist already held in a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getName(), this.getId());
    }

    /**
     * The JSON uses the annotated key names, and followingState is written under its field name.
     */
    public static String toJson(ArrayList<Artist> artists){
        return new Gson().toJson(artists);
    }

    /**
     * The anonymous TypeToken subclass keeps the ArrayList<Artist> type at runtime, so Gson builds
     * Artist elements through the no-argument constructor. A null string returns null.
     */
    public static ArrayList<Artist> getFromJson(String artistsString){
        Type type = new TypeToken<ArrayList<Artist>>() {
        }.getType();
        return new Gson().fromJson(artistsString,type);
    }
}
