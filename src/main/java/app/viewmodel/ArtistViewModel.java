/*
 * Backs an artist screen. The constructor reads the local follow state for the id and asks the
 * AppComponent to load page 1 of the artist, with this object as the load callback. The load
 * callbacks set isLoading and artist, and show a toast on error. The follow callbacks clear
 * followInProgress, and on success they store the new state and post a FollowRequest on the bus.
 * The item-action methods do nothing.
 */
package app.viewmodel;

import Repository.Remote.ArtistReq.Artist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.FollowingArtistLocalSource;
import app.data.UserRepository;
import app.listener.ItemActionListener;
import app.media.AppComponent;
import app.model.FollowRequest;

import enums.FollowingState;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class ArtistViewModel extends ViewModel implements ItemActionListener, UserRepository.FollowCallback, AppComponent.ArtistCallback {
    public MutableLiveData<Artist> artist = new MutableLiveData<>(null);
    public MutableLiveData<Boolean> followInProgress = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isFollowing = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public long artistId;
    public AppComponent repository;
    public UserRepository userRepository;
    public FollowingArtistLocalSource followRepository;
    public Utils utils;

    public ArtistViewModel(long artistId, AppComponent repository, Utils utils, UserRepository userRepository,
                           FollowingArtistLocalSource followRepository) {
        this.repository = repository;
        this.utils = utils;
        this.userRepository = userRepository;
        this.followRepository = followRepository;
        this.artistId = artistId;
        // The follow state comes from the local source, keyed by the id as a string, before any
        // network data arrives.
        isFollowing.setValue(followRepository.isFollowing(String.valueOf(artistId)));
        this.repository.loadData(this.artistId, 1, this);
    }

    @Override
    public void onLoadStarted() {
        isLoading.setValue(true);
    }

    @Override
    public void onArtistLoaded(Artist data) {
        isLoading.setValue(false);
        artist.setValue(data);
        followInProgress.setValue(false);
    }

    @Override
    public void onLoadError(String error) {
        isLoading.setValue(false);
        artist.setValue(null);
        // On failure the artist is cleared so observers see null, and the server-not-responding
        // text is shown through the success toast.
        utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
    }

    @Override
    public void revertFollowState(Artist data, boolean isFollow) {
        // A failed follow request only clears the progress flag, so isFollowing keeps its previous
        // value.
        followInProgress.setValue(false);
        utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
    }

    @Override
    public void onFollowChanged(Artist data, boolean isFollow) {
        followInProgress.setValue(false);
        isFollowing.setValue(isFollow);
        // The posted state names the opposite action: a followed artist gets UNFOLLOW and an
        // unfollowed one gets FOLLOW. ArtistsViewModel labels its rows the same way.
        utils.postBusEvent(new FollowRequest(data, isFollow, isFollow ? FollowingState.UNFOLLOW : FollowingState.FOLLOW));
    }

    @Override
    public void onItemClicked(Object data) {}

    @Override
    public void onItemSelected(Object data) {}

    @Override
    public void onItemRemoved(Object data) {}
}
