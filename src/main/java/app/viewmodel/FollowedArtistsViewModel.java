/*
 * Backs the followed-artists screen. artistsSource is a mediator fed by the local store's
 * following list through FilteredArtistsObserver, and by followedArtists through ArtistsObserver.
 * onItemClicked fills followedArtists after re-reading the following_artists table for a new
 * category. A follow toggle changes one artist's state in a copy of the shown list and posts a
 * FollowRequest event. Only in the in-progress state does it also call the follow service with
 * this view model as the callback, which answers through onFollowChanged or revertFollowState.
 */
package app.viewmodel;

import Repository.Remote.ArtistReq.Artist;

import android.database.Cursor;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.FollowingArtistLocalSource;
import app.data.UserRepository;
import app.media.cache.CachedArtist;
import app.dao.FollowingArtistDaoImpl;
import app.di.AppComponent;
import app.listener.ItemActionListener;
import app.media.Navigator;
import app.model.CategoryItem;
import app.model.FollowRequest;

import enums.FollowingState;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class FollowedArtistsViewModel extends ViewModel implements ItemActionListener, UserRepository.FollowCallback {

    public UserRepository followService;
    public Utils utils;
    public FollowingArtistLocalSource repository;

    public MutableLiveData<ArrayList<CategoryItem>> filterItems = new MutableLiveData<>(null);
    public MutableLiveData<String> selectedFilter = new MutableLiveData<>("All");

    /**
     * Starts true and is recomputed from the result size by every filterArtists call.
     */
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(true);

    public MutableLiveData<ArrayList<Artist>> followedArtists = new MutableLiveData<>(null);
    /**
     * The list the screen shows; the filter paths and updateFollowingState all write to it, and
     * the latest write wins.
     */
    public MediatorLiveData<ArrayList<Artist>> artistsSource = new MediatorLiveData<>();

    @Override
    public void onFollowChanged(Artist item, boolean isSuccess) {
        // Whatever the success flag says, posts a FollowRequest with the FOLLOW state for the
        // artist.
        utils.postEvent(new FollowRequest(item, false, FollowingState.FOLLOW));
    }

    public FollowedArtistsViewModel(FollowingArtistLocalSource repository, UserRepository followService, Utils utils) {
        this.repository = repository;
        this.followService = followService;
        this.utils = utils;
        filterItems.setValue(CategoryItem.defaults());
        // Both sources end up setting artistsSource; the store path filters inside its observer,
        // while followedArtists arrives already filtered.
        artistsSource.addSource(this.repository.getFollowingArtists(), new FilteredArtistsObserver(this));
        artistsSource.addSource(followedArtists, new ArtistsObserver(this));
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof Artist) {
            Navigator.openArtist(((Artist) item).getId());
        } else if (item instanceof CategoryItem) {
            // Re-tapping the active category returns before any database read.
            if (((CategoryItem) item).name.equals(selectedFilter.getValue())) {
                return;
            }

            selectedFilter.setValue(((CategoryItem) item).name);

            // Reload all followed artists and apply the new filter
            FollowingArtistDaoImpl dao = (FollowingArtistDaoImpl) repository.dao;
            // A pooled Room query with no bind arguments, run synchronously on the calling thread;
            // the finally block closes the cursor and releases the query.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM following_artists", 0);
            dao.db.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(dao.db, query, false, null);
            ArrayList<CachedArtist> artists;
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int artIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artID");
                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int nameFaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nameFa");
                int imgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "img");
                int followerCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "followerCount");
                artists = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Each row becomes one CachedArtist in table order; only id is read as a long.
                    artists.add(new CachedArtist(
                            cursor.getLong(idIndex),
                            cursor.getString(artIdIndex),
                            cursor.getString(nameIndex),
                            cursor.getString(nameFaIndex),
                            cursor.getString(imgIndex),
                            cursor.getString(followerCountIndex)));
                }
            } finally {
                cursor.close();
                query.release();
            }
            // ArtistsObserver copies this value into artistsSource unchanged.
            followedArtists.setValue(filterArtists(artists));
        }
    }

    /**
     * Keeps all cached artists for "All"; otherwise it keeps those whose localized name,
     * upper-cased, starts with the category name. For example, with the filter "S", "sami" becomes
     * "SAMI" and is kept. Each resulting artist is then marked UNFOLLOW if the store reports it as
     * followed, and FOLLOW if not.
     */
    public final ArrayList<Artist> filterArtists(ArrayList<CachedArtist> source) {
        ArrayList<Artist> result;
        String filterName = selectedFilter.getValue();
        if (filterName.equals("All")) {
            result = CachedArtist.toArtistList(source);
        } else {
            ArrayList<CachedArtist> filteredArtists = new ArrayList<>();
            for (CachedArtist artist : source) {
                String currentName = ((AppComponent) App.instance.appComponent).getSettings().isEnglish() ? artist.name : artist.nameFa;
                if (currentName.toUpperCase().startsWith(filterName)) {
                    filteredArtists.add(artist);
                }
            }
            result = CachedArtist.toArtistList(filteredArtists);
        }

        for (Artist artist : result) {
            artist.setFollowingState(
                    repository.isFollowing(artist.getId())
                            ? FollowingState.UNFOLLOW : FollowingState.FOLLOW);
        }

        isEmpty.setValue(result.size() == 0);
        return result;
    }

    @Override
    public void onItemSelected(Object item) {
        // Only FollowRequest items are handled. The displayed state is updated first, and only an
        // IN_PRG request goes to followArtist, with this view model as the callback.
        if (item instanceof FollowRequest) {
            updateFollowingState(
                    ((FollowRequest) item).artist, ((FollowRequest) item).state);

            if (((FollowRequest) item).state.equals(FollowingState.IN_PRG)) {
                followService.followArtist(((FollowRequest) item).artist, false, this);
            }
        }
    }

    public final void updateFollowingState(Artist item,
                                           FollowingState followingState) {
        // Works on a copy so that observers receive a new list instead of seeing the old one
        // change; only the first artist with a matching id is updated.
        ArrayList<Artist> artists = Artist.copy(artistsSource.getValue());
        for (Artist artist : artists) {
            if (artist.getId().equals(item.getId())) {
                artist.setFollowingState(followingState);
                break;
            }
        }

        // The event is posted before artistsSource receives the updated list.
        utils.postEvent(new FollowRequest(item, false, followingState));
        artistsSource.setValue(artists);
    }

    @Override
    public void onItemRemoved(Object item) {

    }

    @Override
    public void revertFollowState(Artist item, boolean to) {
        updateFollowingState(item, FollowingState.UNFOLLOW);
        utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
    }
}
