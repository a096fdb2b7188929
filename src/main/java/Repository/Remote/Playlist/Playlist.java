/*
 * Wraps the list of playlist summaries that arrives under a "data" key and converts summaries to
 * and from JSON strings with Gson. The static converters come in pairs, one for a single Data and
 * one for a list. getPlayListData serializes and convertToPlayListData parses, so summaries can be
 * kept as strings and rebuilt later. Data equality depends only on the track and artist names.
 */
package Repository.Remote.Playlist;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public class Playlist {

    @SerializedName("data")
    public ArrayList<Data> data;

    public Playlist(ArrayList<Playlist.Data> data) {
        this.data = data;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Returns null for null input, as Gson does, and throws JsonSyntaxException for malformed
     * JSON.
     */
    public static Data convertToPlayListData(String json){
        return new Gson().fromJson(json, Data.class);
    }

    /**
     * Parses the strings in order, so output index i matches input index i. A null list throws
     * NullPointerException in the for-each, and a null element adds null.
     */
    public static ArrayList<Data> convertToPlayListData(ArrayList<String> json){

        ArrayList<Data> data = new ArrayList<>();

        for (String m : json)
            data.add(new Gson().fromJson(m, Data.class));

        return data;

    }

    public static String getPlayListData(Data data){
        return new Gson().toJson(data);
    }

    /**
     * Inverse of the list parser above: feeding its result to convertToPlayListData rebuilds Data
     * objects that compare equal by name and artist name.
     */
    public static ArrayList<String> getPlayListData(ArrayList<Data> data){

        ArrayList<String> mediaData = new ArrayList<>();

        for (Playlist.Data m : data)
            mediaData.add(new Gson().toJson(m));

        return mediaData;

    }

    public static class Data {

        @SerializedName("id")
        public long id;

        /**
         * JSON "name" is the artist's name and "track" is the playlist's own name, so artistName
         * and name are swapped relative to their keys.
         */
        @SerializedName("name")
        public String artistName;

        @SerializedName("name_fa")
        public String artistNameFa;

        @SerializedName("count")
        public long count;

        @SerializedName("cover_large")
        public String coverLarge;

        @SerializedName("cover_medium")
        public String coverMedium;

        @SerializedName("cover_small")
        public String coverSmall;

        /**
         * likes, dislikes and views are held as strings, while id and count are numbers.
         */
        @SerializedName("dislikes")
        public String dislikes;

        @SerializedName("likes")
        public String likes;

        @SerializedName("track")
        public String name;

        @SerializedName("track_fa")
        public String nameFa;

        @SerializedName("views")
        public String views;

        @Override
        public boolean equals(Object obj)
        {
            if (this == obj) {
                return true;
            }
            if (obj == null || obj.getClass() != this.getClass()) {
                return false;
            }
            Playlist.Data o = (Playlist.Data)obj;

            // Two entries with the same track name and artist name are equal even when their IDs
            // differ; hashCode hashes the same pair, so the two stay consistent.
            return (Objects.equals(this.getName(), o.getName())) && (Objects.equals(this.getArtistName(), o.getArtistName()));
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(this.getName(), this.getArtistName());
        }

        public String getArtistName() {
            return this.artistName;
        }

        public String getArtistNameFa() {
            return this.artistNameFa;
        }

        public long getCount() {
            return this.count;
        }

        public String getCoverLarge() {
            return this.coverLarge;
        }

        public String getCoverMedium() {
            return this.coverMedium;
        }

        public String getCoverSmall() {
            return this.coverSmall;
        }

        public String getDislikes() {
            return this.dislikes;
        }

        public long getId() {
            return this.id;
        }

        public String getLikes() {
            return this.likes;
        }

        public String getName() {
            return this.name;
        }

        public String getNameFa() {
            return this.nameFa;
        }

        public String getViews() {
            return this.views;
        }


        public Data setArtistName(String artistName)
        {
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

        public Data setCoverMedium(String coverMedium) {
            this.coverMedium = coverMedium;
            return this;
        }

        public Data setCoverSmall(String coverSmall) {
            this.coverSmall = coverSmall;
            return this;
        }

        public Data setDislikes(String dislikes) {
            this.dislikes = dislikes;
            return this;
        }

        public Data setId(long id) {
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

        public Data setViews(String views) {
            this.views = views;
            return this;
        }
    }
}
