/*
 * Loads the home browse data and exposes one section of it at a time through LiveData lists for
 * the UI. Creation starts a browse fetch handled by BrowseLoadCallback with a BrowseLoadListener
 * bound to this model. Each show method checks that browse is set, records the open section in
 * browserInfoType, resets paging and clears the section lists, then fills only the chosen list
 * from browse. Taps on items are routed by their runtime type to Navigator screens or, for
 * coming-soon items, to an interstitial ad.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Browse.Browse;
import Repository.Remote.ComingSoon.ComingSoon;
import Repository.Remote.Home.SliderModel;
import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import app.api.browse.BrowseApi;
import app.media.AppComponent;
import app.media.BrowseLoadCallback;
import app.media.InterstitialAdManager;
import app.media.Navigator;
import app.media.OpenArtistAction;

import enums.BrowserInfoType;


import java.util.ArrayList;

import listeners.ItemActionListener;
import music.radio.ava.App;

public class HomeViewModel2 extends ViewModel implements ItemActionListener {

    /**
     * Every show method does nothing while browse.getValue() is null, so no section can be opened before
     * this holds a value.
     */
    public MutableLiveData<Browse> browse = new MutableLiveData<>(null);
    /**
     * Starts true because the constructor's fetch is already under way; resetLoadingState sets it
     * false and resetToDefault sets it true again.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(true);
    public MutableLiveData<BrowserInfoType> browserInfoType = new MutableLiveData<>(BrowserInfoType.NONE);
    public MutableLiveData<ArrayList<SongMedia>> latestSongs = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<SongMedia>> popularSongs = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<VideoMedia>> latestVideos = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<AlbumMedia>> latestAlbums = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<SongMedia>> latestPodcasts = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<ComingSoon>> comingSoon = new MutableLiveData<>(null);
    /**
     * The coming-soon list under the name the playlist page callbacks fill: the browse pager
     * for playlists pages the coming-soon section.
     */
    public MutableLiveData<ArrayList<ComingSoon>> playlists = comingSoon;
    /**
     * Artist pages appended by ArtistLoadCallback; browse has no artist section, so nothing
     * shows it and the show methods leave it alone.
     */
    public MutableLiveData<ArrayList<Artist>> artists = new MutableLiveData<>(null);

    /**
     * Reset to 1 whenever a section is opened.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    public AppComponent repository;

    public HomeViewModel2(AppComponent repository) {
        this.repository = repository;
        // Fetching begins as soon as the model is built, without forcing a refresh.
        observeHome(false);

    }

    /**
     * forceRefresh is passed both to BrowseLoadCallback and to enqueue; the BrowseLoadListener
     * built here, bound to this model, is handed to BrowseLoadCallback as its callback.
     */
    public void observeHome(boolean forceRefresh) {


        AppComponent.BrowseCallback callback = new BrowseLoadListener(this);

        repository.retrofit.create(BrowseApi.class)
                .fetchBrowse()
                .enqueue(new BrowseLoadCallback(repository, callback, forceRefresh), forceRefresh);
    }


    /**
     * Clears all lists
     */
    public final void clearLists() {
        // Clearing comingSoon also empties playlists, since both names share one LiveData, while
        // artists keeps its value.
        latestSongs.setValue(null);
        popularSongs.setValue(null);
        latestVideos.setValue(null);
        latestAlbums.setValue(null);
        latestPodcasts.setValue(null);
        comingSoon.setValue(null);
    }


    public final void resetLoadingState() {
        loading.setValue(false);
        page.setValue(1);
        refreshing.setValue(false);
        // Called after browserInfoType is set and before a list is filled, so the filled list ends
        // up the only non-null section list.
        clearLists();
    }


    public void showLatestSongs() {

        if (browse.getValue() == null)
            return;

        browserInfoType.setValue(BrowserInfoType.LATEST_SONGS);
        resetLoadingState();

        // Example: if popularSongs was showing, opening this section nulls popularSongs and leaves
        // only latestSongs holding data.
        latestSongs.setValue(browse.getValue().getLatestSongs());
    }


    public void showPopularSongs() {

        if (browse.getValue() == null)
            return;

        browserInfoType.setValue(BrowserInfoType.POPULAR_SONGS);
        resetLoadingState();

        popularSongs.setValue(browse.getValue().getPopularSongs());
    }


    public void showLatestPodcasts() {

        if (browse.getValue() == null)
            return;

        browserInfoType.setValue(BrowserInfoType.LATEST_PODCASTS);
        resetLoadingState();

        latestPodcasts.setValue(browse.getValue().getLatestPodcasts());
    }


    public void showLatestVideos() {

        if (browse.getValue() == null)
            return;

        browserInfoType.setValue(BrowserInfoType.LATEST_VIDEOS);
        resetLoadingState();

        latestVideos.setValue(browse.getValue().getLatestVideos());
    }


    public void showLatestAlbums() {

        if (browse.getValue() == null)
            return;

        browserInfoType.setValue(BrowserInfoType.LATEST_ALBUMS);
        resetLoadingState();

        latestAlbums.setValue(browse.getValue().getLatestAlbums());
    }


    public void showComingSoon() {

        if (browse.getValue() == null)
            return;

        browserInfoType.setValue(BrowserInfoType.LATEST_COMING_SOON);
        resetLoadingState();

        // Because playlists shares this LiveData, observers of playlists also see the coming-soon
        // list.
        comingSoon.setValue(browse.getValue().getComingSoon());
    }


    @Override
    public void onItemClicked(Object media) {

        if (media instanceof SongMedia) {
            SongMedia songMedia = (SongMedia) media;
            Navigator.openGenre(songMedia.getId());
        } else if (media instanceof SliderModel) {
            SliderModel sliderModel = (SliderModel) media;
            // The slider's type is dispatched by ordinal: ordinals 0, 1 and 2 open a genre, a song
            // list and an album with the slider id, and other ordinals are ignored.
            switch (sliderModel.getType().ordinal()) {
                case 0:
                    Navigator.openGenre(sliderModel.getId());
                    break;

                case 1:
                    Navigator.openSongList(sliderModel.getId());
                    break;

                case 2:
                    Navigator.openAlbum(sliderModel.getId());
                    break;

                default:
                    break;
            }
        } else if (media instanceof VideoMedia) {
            VideoMedia videoMedia = (VideoMedia) media;
            Navigator.openSongList(videoMedia.getId());
        } else if (media instanceof AlbumMedia) {
            AlbumMedia albumMedia = (AlbumMedia) media;
            Navigator.openAlbum(albumMedia.getId());
        } else if (media instanceof ComingSoon) {
            ComingSoon comingSoon = (ComingSoon) media;
            // The coming-soon id goes into an OpenArtistAction handed to the ad manager along with
            // the app context before the ad is shown.
            InterstitialAdManager manager = new InterstitialAdManager(App.appContext, new OpenArtistAction(comingSoon.getId()));
            manager.showAd();
        }

    }

    /**
     * Does nothing for home items.
     */
    @Override
    public void onItemRemoved(Object media) {

    }


    /**
     * The latest songs, videos and podcasts boxes (SongInfoAdapter3, VideoInfoAdapter2,
     * SongDurationAdapter) report a tap on a row here: it opens the item like onItemClicked.
     */
    @Override
    public void onItemSelected(Object object) {

        onItemClicked(object);
    }


    /**
     * Returns to the initial state: loading shown, no section selected, lists cleared and a new
     * non-forced fetch started; page and refreshing are left as they are.
     */
    public void resetToDefault() {
        loading.setValue(true);
        browserInfoType.setValue(BrowserInfoType.NONE);
        clearLists();
        observeHome(false);
    }


}
