/*
 * Holds one playlist and its tracks, decoded by Gson from an object under a "data" key. Data has
 * the same name, artist, counter and cover fields as the summary in Playlist, but keeps the ID as
 * a String and adds a url and a list of SongMediaInfo tracks. Data overrides no equals, so two
 * instances compare by identity.
 */
package Repository.Remote.Playlist;

import Repository.Remote.Song.SongMediaInfo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SinglePlaylist {

    @SerializedName("data")
    public Data data;

    public SinglePlaylist(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Leaves every field at its default, for Gson or for callers that fill the fields through
         * the setters.
         */
        public Data() {
        }

        /**
         * Arguments follow the field order: id, playlist name and nameFa, artist name and nameFa,
         * the three string counters, url, count, then covers from small to large and the tracks.
         */
        public Data(String id, String name, String nameFa, String artistName, String artistNameFa, String views, String likes, String dislikes, String url, long count, String coverSmall, String coverMedium, String coverLarge, ArrayList<SongMediaInfo> tracks) {
            this.id = id;
            this.name = name;
            this.nameFa = nameFa;
            this.artistName = artistName;
            this.artistNameFa = artistNameFa;
            this.views = views;
            this.likes = likes;
            this.dislikes = dislikes;
            this.url = url;
            this.count = count;
            this.coverSmall = coverSmall;
            this.coverMedium = coverMedium;
            this.coverLarge = coverLarge;
            this.tracks = tracks;
        }

        @SerializedName("id")
        public String id;

        /**
         * As in Playlist.Data, JSON "track" is the playlist name and "name" is the artist's name.
         */
        @SerializedName("track")
        public String name;

        @SerializedName("track_fa")
        public String nameFa;

        @SerializedName("name")
        public String artistName;

        @SerializedName("name_fa")
        public String artistNameFa;

        @SerializedName("views")
        public String views;

        @SerializedName("likes")
        public String likes;

        @SerializedName("dislikes")
        public String dislikes;

        @SerializedName("url")
        public String url;

        @SerializedName("count")
        public long count;

        @SerializedName("cover_small")
        public String coverSmall;

        @SerializedName("cover_medium")
        public String coverMedium;

        @SerializedName("cover_large")
        public String coverLarge;

        /**
         * Null when the response has no tracks key; setTracks stores the list it is given, so the
         * caller and this object share it.
         */
        @SerializedName("tracks")
        public ArrayList<SongMediaInfo> tracks;

        public String getArtistName() {
            return artistName;
        }

        public String getArtistNameFa() {
            return artistNameFa;
        }

        public long getCount() {
            return count;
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

        public String getDislikes() {
            return dislikes;
        }

        public String getId() {
            return id;
        }

        public String getLikes() {
            return likes;
        }

        public String getName() {
            return name;
        }

        public String getNameFa() {
            return nameFa;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this playlist.
         */
        public ArrayList<SongMediaInfo> getTracks() {
            return tracks;
        }

        public String getUrl() {
            return url;
        }

        public String getViews() {
            return views;
        }

        public Data setArtistName(String artistName) {
            this.artistName = artistName;
            return this;
        }

        public Data setArtistNameFa(String artistNameFa) {
            this.artistNameFa = artistNameFa;
            return this;
        }

        public Data setCount(long count) {
            this.count = count;
            return this;
        }

        public Data setCoverLarge(String coverLarge) {
            this.coverLarge = coverLarge;
            return this;
        }

        /**
         * setCoverMedium and setCoverSmall return void, unlike the other setters, so they cannot
         * be chained.
         */
        public void setCoverMedium(String coverMedium) {
            this.coverMedium = coverMedium;
        }

        public void setCoverSmall(String coverSmall) {
            this.coverSmall = coverSmall;
        }

        public Data setDislikes(String dislikes) {
            this.dislikes = dislikes;
            return this;
        }

        public Data setId(String id) {
            this.id = id;
            return this;
        }

        public Data setLikes(String likes) {
            this.likes = likes;
            return this;
        }

        public Data setName(String name) {
            this.name = name;
            return this;
        }

        public Data setNameFa(String nameFa) {
            this.nameFa = nameFa;
            return this;
        }

        public Data setTracks(ArrayList<SongMediaInfo> tracks) {
            this.tracks = tracks;
            return this;
        }

        public Data setUrl(String url) {
            this.url = url;
            return this;
        }

        public Data setViews(String views) {
            this.views = views;
            return this;
        }
    }

}
