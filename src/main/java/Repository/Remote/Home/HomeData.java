/*
 * Models the home screen feed that Gson decodes from a server response, with one list per section,
 * and compares two such feeds section by section. isEqual checks the slider, hot songs, new songs,
 * new albums, new videos and new podcasts. popularPlaylist takes part in neither the constructor
 * nor the comparison. Each section test hands its two lists to a comparison helper reached through
 * the application component.
 */
package Repository.Remote.Home;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.Playlist.Playlist;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.di.AppComponent;

import music.radio.ava.App;

import x.EqualityChecker;

public class HomeData implements EqualityChecker {

    @SerializedName("slider")
    public ArrayList<SliderModel> slider;

    @SerializedName("hot-musics")
    public ArrayList<SongMedia> hotSongs;

    @SerializedName("new-mp3")
    public ArrayList<SongMedia> newSongs;

    @SerializedName("new-album")
    public ArrayList<AlbumMedia> newAlbums;

    @SerializedName("new-video")
    public ArrayList<VideoMedia> newVideos;

    @SerializedName("new-podcast")
    public ArrayList<SongMedia> newPodcasts;

    /**
     * Filled only by Gson; the constructor leaves it null.
     */
    @SerializedName("popular-playlists")
    public ArrayList<Playlist.Data> popularPlaylist;

    public static final String TAG = "HomeData";

    public ArrayList<SongMedia> getHotSongs() {
        return hotSongs;
    }

    public ArrayList<AlbumMedia> getNewAlbums() {
        return newAlbums;
    }

    public ArrayList<SongMedia> getNewPodcasts() {
        return newPodcasts;
    }

    public ArrayList<SongMedia> getNewSongs() {
        return newSongs;
    }

    public ArrayList<VideoMedia> getNewVideos() {
        return newVideos;
    }

    public ArrayList<Playlist.Data> getPopularPlaylist() {
        return popularPlaylist;
    }

    public ArrayList<SliderModel> getSlider() {
        return slider;
    }

    /**
     * Compares the two arguments and ignores the receiver's own fields; a null or non-HomeData
     * argument gives false.
     */
    @Override
    public boolean isEqual(Object obj1, Object obj2) {
        if (!(obj1 instanceof HomeData))
            return false;

        if (!(obj2 instanceof HomeData))
            return false;

        HomeData homeData1 = (HomeData) obj1;
        HomeData homeData2 = (HomeData) obj2;

        // The first section that differs returns false, so the helpers for later sections are not
        // called.
        if (!isEqualSlidersData(homeData1.getSlider(), homeData2.getSlider()))
            return false;

        if (!isEqualHotSongs(homeData1.getHotSongs(), homeData2.getHotSongs()))
            return false;

        if (!isEqualNewSongs(homeData1.getNewSongs(), homeData2.getNewSongs()))
            return false;

        if (!isEqualNewAlbums(homeData1.getNewAlbums(), homeData2.getNewAlbums()))
            return false;

        if (!isEqualNewVideos(homeData1.getNewVideos(), homeData2.getNewVideos()))
            return false;

        if (!isEqualNewPodcasts(homeData1.getNewPodcasts(), homeData2.getNewPodcasts()))
            return false;

        return true;
    }

    /**
     * Takes hotSongs first and slider second, unlike the field order, so positional callers must
     * follow this order.
     */
    public HomeData(
            ArrayList<SongMedia> hotSongs,
            ArrayList<SliderModel> slider,
            ArrayList<SongMedia> newSongs,
            ArrayList<AlbumMedia> newAlbums,
            ArrayList<VideoMedia> newVideos,
            ArrayList<SongMedia> newPodcasts
    ) {
        this.slider = slider;
        this.hotSongs = hotSongs;
        this.newSongs = newSongs;
        this.newAlbums = newAlbums;
        this.newVideos = newVideos;
        this.newPodcasts = newPodcasts;
    }

    /**
     * All six helpers make the same utils call and differ only in element type. App.instance must
     * be set and its appComponent must be an AppComponent, or the cast throws
     * ClassCastException.
     */
    private boolean isEqualHotSongs(ArrayList<SongMedia> listDatabase, ArrayList<SongMedia> listSever) {
        // isEqual passes homeData1's list as listDatabase and homeData2's as listSever.
        return ((AppComponent) App.instance.appComponent).getUtils().listsEqual(listDatabase, listSever);
    }

    private boolean isEqualNewAlbums(ArrayList<AlbumMedia> listDatabase, ArrayList<AlbumMedia> listSever) {
        return ((AppComponent) App.instance.appComponent).getUtils().listsEqual(listDatabase, listSever);
    }

    private boolean isEqualNewPodcasts(ArrayList<SongMedia> listDatabase, ArrayList<SongMedia> listSever) {
        return ((AppComponent) App.instance.appComponent).getUtils().listsEqual(listDatabase, listSever);
    }

    private boolean isEqualNewSongs(ArrayList<SongMedia> listDatabase, ArrayList<SongMedia> listSever) {
        return ((AppComponent) App.instance.appComponent).getUtils().listsEqual(listDatabase, listSever);
    }

    private boolean isEqualNewVideos(ArrayList<VideoMedia> listDatabase, ArrayList<VideoMedia> listSever) {
        return ((AppComponent) App.instance.appComponent).getUtils().listsEqual(listDatabase, listSever);
    }

    private boolean isEqualSlidersData(ArrayList<SliderModel> listDatabase, ArrayList<SliderModel> listSever) {
        return ((AppComponent) App.instance.appComponent).getUtils().listsEqual(listDatabase, listSever);
    }

}
