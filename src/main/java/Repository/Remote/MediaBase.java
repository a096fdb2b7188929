/*
 * Serves as a Gson-bound base model for a media item, holding names, artist info, counts, covers
 * and its artists list, with chained setters for building one by hand. Identity is the string id
 * alone: the instance equals, equalsById and hashCode all use it. The static equals extends that
 * comparison to two lists, element by element and in order. Every string field starts as "", so a
 * missing JSON key leaves an empty value instead of null.
 */
package Repository.Remote;

import Repository.Remote.ArtistReq.Artist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MediaBase {

    @SerializedName("id")
    public String id = "";
    @SerializedName("track")
    public String mediaName = "";
    @SerializedName("track_fa")
    public String mediaNameFa = "";
    @SerializedName("name")
    public String artistName = "";
    @SerializedName("name_fa")
    public String artistNameFa = "";
    @SerializedName("artistID")
    public String artistId= "";
    @SerializedName("time")
    public String dateAdded= "";
    @SerializedName("likes")
    public String likesCount= "";
    @SerializedName("dislikes")
    public String dislikesCount= "";
    @SerializedName("views")
    public String views= "";
    @SerializedName("url")
    public String url= "";

    //values not read from the json
    public String image = "";
    public String squaredImageLink = "";
    public String type = "";

    @SerializedName("cover_small")
    public String coverSmall= "";
    @SerializedName("cover_medium")
    public String coverMedium= "";
    @SerializedName("cover_large")
    public String coverLarge= "";


    //artists of this media
    @SerializedName("artists")
    public ArrayList<Artist> artists;

    public MediaBase(){

    }


    /**
     * Returns true only when both lists are non-null, the same size and equal by id at each index.
     * Two null lists give false, and order counts: [id "1", id "2"] against [id "2", id "1"] is
     * false.
     */
    public static boolean equals(List<MediaBase> mediaBaseList,List<MediaBase> mediaBaseList2){

        if (mediaBaseList==null || mediaBaseList2==null){
            return false;
        }

        if(mediaBaseList.size()!=mediaBaseList2.size()){
            return false;
        }

        for (int i=0;i<mediaBaseList.size();i++){
            // Calls the instance equals, so each element of the first list must have a non-null
            // id.
            if(!mediaBaseList.get(i).equals(mediaBaseList2.get(i))){
                return false;
            }
        }
        return true;
    }

     @Override
    public boolean equals(Object obj) {

        if (obj ==null){
            return false;
        }

        // The check is instanceof rather than an exact class match, so a subclass instance can
        // match here too.
        if(obj instanceof MediaBase){
            MediaBase mediaBase=(MediaBase)obj;
            // If the other object's id is null the result is false, so two objects that both have
            // a null id are not equal. This object's own id must be non-null for the comparison.
            if(mediaBase.getId()!=null){
                 return this.id.equals((mediaBase).getId());
            }
        }
        return false;

    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. Objects that are equal share their id string, so they also share
        // this hash.
        return id == null ? 0 : id.hashCode();
    }

    public boolean equalsById(MediaBase mediaBase){
        if (mediaBase==null)return false;
        // Unlike equals, a null id on the other object reaches String.equals, which returns false.
        // This object's id must still be non-null.
        return this.id.equals((mediaBase).getId());
    }

    public String getArtistId() {
        return artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getArtistNameFa() {
        return artistNameFa;
    }

    public ArrayList<Artist> getArtists() {
        return artists;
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

    public String getDateAdded() {
        return dateAdded;
    }

    public String getDislikesCount() {
        return dislikesCount;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the image field, which setImageLink also writes.
     */
    public String getImageLink() {
        return image;
    }

    public String getLikesCount() {
        return likesCount;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaNameFa() {
        return mediaNameFa;
    }

    public String getSquaredImageLink() {
        return squaredImageLink;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getViews() {
        return views;
    }

    public MediaBase setArtistId(String artistId) {
        this.artistId = artistId;
        return this;
    }

    public MediaBase setArtistName(String artistName) {
        this.artistName = artistName;
        return this;
    }

    public MediaBase setArtistNameFa(String artistNameFa) {
        this.artistNameFa = artistNameFa;
        return this;
    }

    public MediaBase setArtists(ArrayList<Artist> artists) {
        this.artists = artists;
        return this;
    }

    public MediaBase setCoverLarge(String coverLarge) {
        this.coverLarge = coverLarge;
        return this;
    }

    /**
     * Returns void, unlike most setters here, so it cannot sit inside a setter chain;
     * setCoverSmall below works the same way.
     */
    public void setCoverMedium(String coverMedium) {
        this.coverMedium = coverMedium;
    }

    public void setCoverSmall(String coverSmall) {
        this.coverSmall = coverSmall;
    }

    public MediaBase setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
        return this;
    }

    public MediaBase setDislikesCount(String dislikesCount) {
        this.dislikesCount = dislikesCount;
        return this;
    }

    public MediaBase setId(String id) {
        this.id = id;
        return this;
    }

    public MediaBase setImageLink(String imageLink) {
        this.image = imageLink;
        return this;
    }

    public MediaBase setLikesCount(String likesCount) {
        this.likesCount = likesCount;
        return this;
    }

    public MediaBase setMediaName(String mediaName) {
        this.mediaName = mediaName;
        return this;
    }

    public MediaBase setMediaNameFa(String mediaNameFa) {
        this.mediaNameFa = mediaNameFa;
        return this;
    }

    public MediaBase setSquaredImageLink(String imageLinkMd) {
        this.squaredImageLink = imageLinkMd;
        return this;
    }

    public MediaBase setType(String type) {
        this.type = type;
        return this;
    }

    public MediaBase setUrl(String url) {
        this.url = url;
        return this;
    }

    public MediaBase setViews(String views) {
        this.views = views;
        return this;
    }
}
