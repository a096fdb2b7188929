/*
 * Backs a playlist list screen. It holds the loaded playlists, the page to request and a loading
 * flag as LiveData, and fetches one page from PlaylistListApi as soon as it is constructed. The
 * callback given to PlayerStateCallback sets isLoading while a request runs and merges results
 * into playlists. Both a click and a selection on a Playlist.Data open it by id through Navigator.
 */
package app.viewmodel;

import Repository.Remote.Playlist.Playlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.api.playlist.PlaylistListApi;
import listener.ItemActionListener;
import app.media.AppComponent;
import app.media.Navigator;
import app.media.PlayerStateCallback;

public class PlaylistListViewModel extends ViewModel
        implements ItemActionListener {

    public AppComponent repository;

    public MutableLiveData<ArrayList<Playlist.Data>> playlists = new MutableLiveData<>(null);
    /**
     * Kept at 2 when the constructor receives playlists. A null list resets it to 1 before
     * loadPlaylists reads it, so the first request then asks for page 1.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<Integer>(2);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public PlaylistListViewModel(AppComponent repository, ArrayList<Playlist.Data> playlists) {
        this.repository = repository;
        if (playlists != null) {
            this.playlists.setValue(playlists);
        } else {
            page.setValue(1);
        }
        loadPlaylists();
    }

    public final void loadPlaylists() {
        int currentPage = page.getValue().intValue();
        AppComponent.PlaylistCallback callback = new AppComponent.PlaylistCallback() {
            @Override
            public void onStart() {
                isLoading.setValue(true);
            }

            @Override
            public void onLoaded(ArrayList<Playlist.Data> result) {
                isLoading.setValue(false);
                // A null or empty page leaves playlists untouched. A non-empty page is appended to
                // the existing list, and that same grown list is handed back to playlists.
                if (result != null && result.size() > 0) {
                    if (playlists.getValue() == null) {
                        playlists.setValue(result);
                    } else {
                        playlists.getValue().addAll(result);
                        playlists.setValue(playlists.getValue());
                    }
                }
            }

            @Override
            public void onError(String error) {
                // An error only clears isLoading and leaves playlists and page unchanged.
                isLoading.setValue(false);
            }
        };
        // Retrofit creates the API from repository.retrofit, and enqueue runs the request
        // asynchronously; the LiveData setValue calls in the callback require the main thread.
        repository.retrofit.create(PlaylistListApi.class).getPlaylists(currentPage)
                .enqueue(new PlayerStateCallback(repository, callback));
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof Playlist.Data) {
            Navigator.openPlaylist(((Playlist.Data) item).getId());
        }
    }

    @Override
    public void onItemRemoved(Object item) {

    }

    /**
     * PlaylistAdapter3 reports a tap on a row here: it opens the playlist like onItemClicked.
     */
    @Override
    public void onItemSelected(Object item) {

        onItemClicked(item);
    }

}
