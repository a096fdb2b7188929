/*
 * Shows the followed artists, filtered by a letter category and paged, and keeps each artist's
 * follow state current. The constructor registers on the bus, fills categories with letter items
 * and loads the first page with the filter "All". Tapping a category clears the list, resets page
 * to 1, stores the category title as the filter and reloads. Every follow change, whether from a
 * tap, a bus FollowRequest, a confirmation or a revert, goes through updateFollowingState, which
 * publishes a copy of the list with that artist's state changed.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import Repository.Remote.ArtistReq.Artist;

import app.api.artist.ArtistListApi;
import app.data.FollowingArtistLocalSource;
import app.data.UserRepository;

import enums.FollowingState;

import events.FollowingSyncedEvent;

import java.util.ArrayList;

import listener.ItemActionListener;

import app.media.AppComponent;
import app.media.FollowArtistsCallback;
import app.media.Navigator;

import app.model.CategoryItem;
import app.model.FollowRequest;

import music.radio.ava.App;

import org.greenrobot.eventbus.Subscribe;

import utils.Utils;

public class FollowingArtistsViewModel extends ViewModel implements ItemActionListener, UserRepository.FollowCallback, AppComponent.FollowCallback {
    public AppComponent repository;
    public Utils utils;
    public MutableLiveData<ArrayList<CategoryItem>> categories = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<Artist>> artists = new MutableLiveData<>(null);
    public MutableLiveData<String> filter = new MutableLiveData<>("All");
    public MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public UserRepository database;
    public FollowingArtistLocalSource artistDao;

    public FollowingArtistsViewModel(AppComponent repository, Utils utils, UserRepository database, FollowingArtistLocalSource artistDao) {
        this.repository = repository;
        this.utils = utils;
        this.database = database;
        this.artistDao = artistDao;
        // Bus registration delivers FollowRequest and FollowingSyncedEvent to the @Subscribe methods.
        this.utils.registerBus(this);
        categories.setValue(CategoryItem.createLetterItems());
        loadArtists();
    }

    @Override
    public void onItemSelected(Object paramObject) {
        if (paramObject instanceof FollowRequest) {
            FollowRequest param = (FollowRequest) paramObject;
            // When requireLogin returns false, the request is dropped before any state is shown.
            if (!database.requireLogin())
                return;

            // The requested state is shown at once, and the server is called only for IN_PRG
            // requests; the outcome comes back through this object's callback methods.
            updateFollowingState(param.artist, param.state);

            if (param.state.equals(FollowingState.IN_PRG)) {
                database.followArtist(param.artist, param.follow, this);
            }
        }
    }

    @Subscribe
    public void onArtistFollowingStateChanged(FollowRequest paramObject) {
        // Follow requests posted on the bus change only the displayed state; no server call is
        // made from here.
        updateFollowingState(paramObject.artist, paramObject.state);
    }

    @Override
    public void onItemClicked(Object obj) {
        if (obj instanceof Artist) {
            Navigator.openArtist(((Artist) obj).getId());
        } else if (obj instanceof CategoryItem) {
            CategoryItem i = (CategoryItem) obj;
            // Clearing in place and then setting the same list again shows an empty list while the
            // new page loads; if artists is null, null is set again.
            if (artists.getValue() != null)
                artists.getValue().clear();

            artists.setValue(artists.getValue());
            page.setValue(1);
            filter.setValue(i.title);
            loadArtists();
        }
    }

    @Override
    public void onItemRemoved(Object obj) {

    }

    public final void loadArtists() {
        // Uses the current filter and page, so callers set both before calling; the response is
        // handled by FollowArtistsCallback with this object.
        App.instance.dataManager.create(ArtistListApi.class).getFollowingArtists(filter.getValue(), page.getValue()).enqueue(new FollowArtistsCallback(repository, this));
    }

    @Override
    public void revertFollowState(Artist paramArtist, boolean paramState) {
        // true maps to UNFOLLOW and false to FOLLOW; onFollowChanged uses the same mapping.
        updateFollowingState(paramArtist, paramState ? FollowingState.UNFOLLOW : FollowingState.FOLLOW);
    }

    @Override
    public void onFollowChanged(Artist paramArtist, boolean paramState) {
        updateFollowingState(paramArtist, paramState ? FollowingState.UNFOLLOW : FollowingState.FOLLOW);
    }

    @Subscribe
    public void onUserSignedInOccurred(FollowingSyncedEvent paramUserSignedInEvent) {
        // A new empty list replaces the old one before reloading, while page and filter keep their
        // current values.
        artists.setValue(new ArrayList<>());
        loadArtists();
    }

    public final void updateFollowingState(Artist paramArtist, FollowingState paramFollowingState) {
        // Only the first artist with a matching id is changed; if none matches, the unchanged copy
        // is still published.
        ArrayList<Artist> tempArtists = Artist.copy(artists.getValue());

        for (Artist artist : tempArtists) {
            if (artist.getId().equals(paramArtist.getId())) {
                artist.setFollowingState(paramFollowingState);
                break;
            }
        }

        artists.setValue(tempArtists);
    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }

}
