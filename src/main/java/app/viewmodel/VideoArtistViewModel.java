/*
 * Loads an artist's videos through repository.fetchArtist and exposes them as LiveData with page,
 * isLoading and isEmpty flags. Each loaded page is converted from VideoMediaInfo to VideoMedia and
 * appended to videos. Tapping a video shows an interstitial ad built with an OpenPlaylistAction
 * for that video's id.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Video.VideoMedia;
import Repository.Remote.Video.VideoMediaInfo;

import java.util.ArrayList;

import listener.ItemActionListener;

import app.media.AppComponent;
import app.media.InterstitialAdManager;
import app.media.OpenPlaylistAction;

import music.radio.ava.App;

public class VideoArtistViewModel extends ViewModel implements ItemActionListener, AppComponent.ArtistCallback {
    public AppComponent repository;
    public long artistId;
    public MutableLiveData<ArrayList<VideoMedia>> videos = new MutableLiveData<>(null);
    public MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);

    public VideoArtistViewModel(long artistId, AppComponent repository) {
        this.repository = repository;
        this.artistId = artistId;
        // The first request uses page 1, and its results come back to this object's callbacks.
        this.repository.fetchArtist(artistId, page.getValue(), this);
    }

    @Override
    public void onLoadStarted() {
        isLoading.setValue(true);
    }

    @Override
    public void onItemSelected(Object obj) {

    }

    @Override
    public void onArtistLoaded(Artist artist) {
        isLoading.setValue(false);
        // This local list shadows the field, so the field is reached through this.videos below.
        ArrayList<VideoMedia> videos = VideoMediaInfo.convertToVideoMedia(artist.getVideoMediaInfoList());

        // An empty page marks the list empty only when nothing was loaded before; earlier videos
        // stay in place.
        if (videos == null || videos.size() == 0) {
            if (this.videos.getValue() == null)
                isEmpty.setValue(true);
            return;
        }

        if (this.videos.getValue() != null) {
            // The list is appended in place and then set again, because the mutation alone does
            // not notify observers.
            this.videos.getValue().addAll(videos);
            this.videos.setValue(this.videos.getValue());
        } else
            this.videos.setValue(videos);
    }

    @Override
    public void onItemClicked(Object obj) {
        if (obj instanceof VideoMedia) {
            long videoId = ((VideoMedia) obj).getId();
            // The ad manager uses the application context and is given the action built from the
            // tapped video's id.
            new InterstitialAdManager(App.appContext, new OpenPlaylistAction(videoId)).showAd();
        }
    }

    @Override
    public void onItemRemoved(Object obj) {

    }

    @Override
    public void onLoadError(String paramString) {
        // Only the loading flag is cleared; videos and isEmpty keep their values.
        isLoading.setValue(false);
    }
}
