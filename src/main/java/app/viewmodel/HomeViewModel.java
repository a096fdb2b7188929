/*
 * Supplies the home screen's data and the stored user info, and routes taps on home items to the
 * Navigator. The constructor starts fetchHome with a HomeDataCallback holding this object. It then
 * replaces userInfo with a Room LiveData built on the userInfo table through the DAO
 * implementation, and maps that LiveData through CastMapper. Because the invalidation tracker
 * watches that table, UserInfoLoader runs again whenever the table changes. Taps go to
 * onItemClicked, which chooses a screen from the item's class and, for sliders and song media,
 * from the type's ordinal.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.Home.HomeData;
import Repository.Remote.Home.SliderModel;
import Repository.Remote.Playlist.Playlist;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import androidx.lifecycle.LiveData;

import app.data.UserRepository;
import app.dao.UserInfoDaoImpl;
import app.dao.UserInfoLoader;
import app.media.cache.UserInfo;

import listener.ItemActionListener;

import app.media.AppComponent;
import app.media.Navigator;

import androidx.lifecycle.Transformations;

import utils.Utils;

public class HomeViewModel extends ViewModel implements ItemActionListener {
    public MutableLiveData<HomeData> homeData = new MutableLiveData<>(null);
    /**
     * Replaced in the constructor, so observers must subscribe after construction to see the
     * Room-backed value.
     */
    public LiveData<UserInfo> userInfo = new MutableLiveData<>(null);
    public AppComponent repository;
    public Utils utils;

    public UserRepository database;

    public HomeViewModel(AppComponent repository, Utils utils, UserRepository database) {
        this.repository = repository;
        this.utils = utils;
        this.database = database;
        // Home results arrive through HomeDataCallback, which is given this view model.
        this.repository.fetchHome(false, new HomeDataCallback(this));

        // The cast requires the generated DAO implementation, whose database field is used below;
        // a null DAO stops construction with a NullPointerException.
        UserInfoDaoImpl temp = (UserInfoDaoImpl) this.database.userInfoDao;

        if (temp == null)
            throw new NullPointerException();

        // The query has no bind arguments, which matches the 0 passed to acquire.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM userInfo", 0);
        // The table list names the same table the query above reads. The result passes through
        // CastMapper before it reaches userInfo.
        userInfo = Transformations.map(temp.database.getInvalidationTracker().createLiveData(new String[]{"userInfo"}, false, new UserInfoLoader(temp, acquire)), new CastMapper(this));
    }

    @Override
    public void onItemSelected(Object paramObject) {
        // the home rows (new songs, videos, podcasts) report their taps here
        onItemClicked(paramObject);

    }

    @Override
    public void onItemRemoved(Object paramObject) {

    }

    @Override
    public void onItemClicked(Object paramObject) {
        if (paramObject instanceof SliderModel) {
            SliderModel homeSlider = (SliderModel) paramObject;
            // Slider type ordinals: 0 opens a song, 1 a video and 2 an album; any other ordinal
            // does nothing.
            switch (homeSlider.getType().ordinal()) {
                case 0:
                    Navigator.openSong(homeSlider.getId());
                    break;
                case 1:
                    Navigator.openVideo(homeSlider.getId());
                    break;
                case 2:
                    Navigator.openAlbum(homeSlider.getId());
                    break;
            }
        } else if (paramObject instanceof SongMedia) {
            SongMedia media = (SongMedia) paramObject;
            // Ordinals 0 and 3 both open a song, 1 a video, 2 an album and 4 a playlist; other
            // ordinals are ignored.
            switch (media.getType().ordinal()) {
                case 0:
                case 3:
                    Navigator.openSong(media.getId());
                    break;
                case 1:
                    Navigator.openVideo(media.getId());
                    break;
                case 2:
                    Navigator.openAlbum(media.getId());
                    break;
                case 4:
                    Navigator.openPlaylist(media.getId());
                    break;
            }
        } else if (paramObject instanceof VideoMedia)
            Navigator.openVideo(((VideoMedia) paramObject).getId());
        else if (paramObject instanceof AlbumMedia)
            Navigator.openAlbum(((AlbumMedia) paramObject).getId());
        else if (paramObject instanceof Playlist.Data)
            Navigator.openPlaylist(((Playlist.Data) paramObject).getId());
    }
}
