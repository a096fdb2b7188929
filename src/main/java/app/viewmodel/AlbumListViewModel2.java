/*
 * Holds the paged album list for one artist. The constructor asks the AppComponent to load the
 * current page and passes itself as the callback, and the three callback methods drive isLoading,
 * albums and isEmpty. Each loaded batch is converted from the artist's album list and appended to
 * the albums already shown. Clicking an album builds an InterstitialAdManager with an
 * OpenNowPlayingAction for that album's id and shows the ad.
 */
package app.viewmodel;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.Album.AlbumMediaInfo;
import Repository.Remote.ArtistReq.Artist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.listener.ItemActionListener;
import app.media.AppComponent;
import app.media.InterstitialAdManager;
import app.media.OpenNowPlayingAction;

import java.util.ArrayList;

import music.radio.ava.App;

public class AlbumListViewModel2 extends ViewModel implements ItemActionListener, AppComponent.ArtistCallback {
    public MutableLiveData<ArrayList<AlbumMedia>> albums = new MutableLiveData<>(null);
    public MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public long artistId;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    public AppComponent repository;

    public AlbumListViewModel2(long artistId, AppComponent repository) {
        this.repository = repository;
        this.artistId = artistId;
        // page starts at 1, so the first request is for page one. Nothing in this class advances
        // page.
        repository.loadData(artistId, page.getValue(), this);
    }

    @Override
    public void onArtistLoaded(Artist artist) {
        isLoading.setValue(false);
        ArrayList<AlbumMedia> submitList = AlbumMediaInfo.convertToAlbumMedia(artist.getAlbumList());
        // An empty batch marks the list empty only when nothing was loaded before. An empty later
        // page leaves the earlier albums and isEmpty as they were.
        if (submitList == null || submitList.size() == 0) {
            if (albums.getValue() == null) {
                isEmpty.setValue(true);
            }
        } else {
            if (albums.getValue() != null) {
                // Appends in place, then sets the same list again so that observers are notified.
                // LiveData dispatches on every setValue, even with the same reference.
                albums.getValue().addAll(submitList);
                albums.setValue(albums.getValue());
            } else {
                albums.setValue(submitList);
            }
        }
    }

    @Override
    public void onLoadError(String error) {
        isLoading.setValue(false);
    }

    @Override
    public void onLoadStarted() {
        isLoading.setValue(true);
    }

    @Override
    public void onItemClicked(Object data) {
        if (data instanceof AlbumMedia) {
            long id = ((AlbumMedia) data).getId();
            InterstitialAdManager adManager = new InterstitialAdManager(App.appContext,
                    new OpenNowPlayingAction(id));
            adManager.showAd();
        }
    }

    @Override
    public void onItemSelected(Object data) {

    }

    @Override
    public void onItemRemoved(Object data) {

    }
}
