package app.viewmodel;

import Repository.Remote.Playlist.Playlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.api.playlist.PlaylistListApi;
import app.listener.ItemActionListener;
import app.media.ApiService;
import app.media.Navigator;
import media.PlaylistResponseCallback;

/**
 * Lists playlists page by page and opens a playlist when one is selected.
 */
public class PlaylistListViewModel extends ViewModel
        implements ItemActionListener {

    public ApiService repository;

    public MutableLiveData<ArrayList<Playlist.Data>> playlists = new MutableLiveData<>(null);
    /**
     * Starts at 2 for callers that pass in first-page playlists. The constructor gives page the
     * value 1 when none are passed.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<Integer>(2);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    /**
     * The parameter shadows the field, so this.playlists refers to the LiveData.
     */
    public PlaylistListViewModel(ApiService repository, ArrayList<Playlist.Data> playlists) {
        this.repository = repository;
        if (playlists != null) {
            this.playlists.l(playlists);
        } else {
            page.l(1);
        }
        loadPlaylists();
    }

    public final void loadPlaylists() {
        int currentPage = page.d().intValue();
        ApiService.PlaylistCallback callback = new ApiService.PlaylistCallback() {};
        // Unlike the album and song lists, the page number is not passed to the response callback.
        repository.retrofit.create(PlaylistListApi.class).getPlaylists(currentPage)
                .enqueue(new PlaylistResponseCallback(repository, callback));
    }

    @Override
    public void onSelect(Object item) {
        if (item instanceof Playlist.Data) {
            Navigator.openPlaylist(((Playlist.Data) item).getId());
        }
    }

    @Override
    public void onLongClick(Object item) {

    }

    @Override
    public void onCancel(Object item) {

    }

}
