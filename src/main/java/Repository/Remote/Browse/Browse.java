/*
 * Browse holds the browse-page response as six typed lists, each bound to a hyphenated server key
 * such as "latest-mp3", and each list is exposed through a plain getter. None of the fields has a
 * default, so a key absent from the JSON leaves that list null.
 */
package Repository.Remote.Browse;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.ComingSoon.ComingSoon;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Browse {
    @SerializedName("popular")
    public ArrayList<SongMedia> popularSongs;
    @SerializedName("latest-albums")
    public ArrayList<AlbumMedia> latestAlbums;
    @SerializedName("coming-soon")
    public ArrayList<ComingSoon> comingSoon;
    @SerializedName("latest-mp3")
    public ArrayList<SongMedia> latestSongs;
    /**
     * Podcasts use the same SongMedia element type as the popular and latest song lists.
     */
    @SerializedName("latest-podcast")
    public ArrayList<SongMedia> latestPodcasts;
    /**
     * Videos are the only list here built from VideoMedia elements.
     */
    @SerializedName("latest-video")
    public ArrayList<VideoMedia> latestVideos;

    public ArrayList<SongMedia> getPopularSongs() {
        return popularSongs;
    }

    public ArrayList<ComingSoon> getComingSoon() {
        return comingSoon;
    }

    public ArrayList<SongMedia> getLatestPodcasts() {
        return latestPodcasts;
    }

    public ArrayList<SongMedia> getLatestSongs() {
        return latestSongs;
    }

    public ArrayList<VideoMedia> getLatestVideos() {
        return latestVideos;
    }

    public ArrayList<AlbumMedia> getLatestAlbums() {
        return latestAlbums;
    }
}
