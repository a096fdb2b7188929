/*
 * Backs a paged song list: it publishes songs passed in by the caller, fetches one page from the
 * song API when constructed, and opens a song's screen on click. Each loaded page is appended to a
 * copy of the current list, and loading is true while a request runs.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.song.SongApi;
import app.listener.ItemActionListener;
import app.media.AppComponent;
import app.media.Navigator;
import app.media.ListPlayCallback;

public class SongListViewModel3 extends ViewModel implements ItemActionListener {
    public MutableLiveData<ArrayList<SongMedia>> songs = new MutableLiveData<>(null);
    /**
     * 2 when the caller supplies the first songs, so the constructor's load fetches the following
     * page; 1 when it supplies none.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>(2);
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public AppComponent repository;


    public SongListViewModel3(AppComponent repository, ArrayList<SongMedia> songs) {
        this.repository = repository;
        if (songs != null) {
            this.songs.setValue(songs);
        } else {
            this.page.setValue(1);
        }
        loadSongs();
    }

    public final void loadSongs() {
        // The page is read once, when the request is built; changing page afterwards doesn't
        // affect this request.
        int pageNumber = page.getValue();
        AppComponent.SongCallback callback = new AppComponent.SongCallback() {
            @Override
            public void onLoadingStarted() {
                loading.setValue(true);
            }

            /** Appends the fetched page to the shown songs. */
            @Override
            public void onLoaded(ArrayList<SongMedia> list, int pageNumber) {
                loading.setValue(false);
                // A new list is built and set rather than adding into the old one, so observers
                // always receive a different list object; a null page adds nothing but still
                // republishes.
                ArrayList<SongMedia> all = songs.getValue() == null ? new ArrayList<>() : new ArrayList<>(songs.getValue());
                if (list != null) all.addAll(list);
                songs.setValue(all);
            }

            @Override
            public void onError(String error) {
                loading.setValue(false);
            }
        };
        // The request is enqueued with ListPlayCallback, which is given the repository, the
        // callback above and the page number.
        repository.apiClient.create(SongApi.class).getSongs(pageNumber)
                .enqueue(new ListPlayCallback(repository, callback, pageNumber));
    }



    @Override
    public void onItemSelected(Object entry) {
    }

    @Override
    public void onItemClicked(Object song) {
        // Anything other than a SongMedia is ignored.
        if (song instanceof SongMedia){
            SongMedia songMedia = (SongMedia)song;
            Navigator.openSong(songMedia.getId());
        }
    }

    @Override
    public void onItemRemoved(Object song) {

    }
}
