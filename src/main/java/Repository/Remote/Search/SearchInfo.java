/*
 * Holds a search response whose data object groups results into artist, song, video and album
 * lists, which Gson fills through the serialized key names.
 */
package Repository.Remote.Search;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchInfo {

    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public SearchInfo(Data data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing SearchInfo, as in
     * searchInfo.new Data(...).
     */
    public class Data {
        @SerializedName("artists")
        public ArrayList<Artist> artists;
        /**
         * Songs come from the mp3 key; any of the four lists is left null when its key is missing
         * from the JSON.
         */
        @SerializedName("mp3")
        public ArrayList<SongMedia> songs;
        @SerializedName("video")
        public ArrayList<VideoMedia> videos;
        @SerializedName("album")
        public ArrayList<AlbumMedia> albums;

        public Data(ArrayList<Artist> artists, ArrayList<SongMedia> songs, ArrayList<VideoMedia> videos, ArrayList<AlbumMedia> albums) {
            this.artists = artists;
            this.songs = songs;
            this.videos = videos;
            this.albums = albums;
        }

        public ArrayList<AlbumMedia> getAlbums() {
            return albums;
        }

        public ArrayList<Artist> getArtists() {
            return artists;
        }

        /**
         * Instance method, so it needs an existing Data; it returns a new Data whose four lists
         * are empty rather than null.
         */
        public Data getEmptyData() {
            return new Data(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        }

        public ArrayList<SongMedia> getSongs() {
            return songs;
        }

        public ArrayList<VideoMedia> getVideos() {
            return videos;
        }
    }
}
