/*
 * Backs a song list screen: the songs, the page to request and a loading flag live in LiveData,
 * and one page is fetched from PodcastApi.getSongs when the view model is constructed. The
 * callback passed to ListPlayCallback sets isLoading during the request and merges non-empty pages
 * into songs. Tapping a SongMedia passes its id to Navigator.openGenre.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.api.podcast.PodcastApi;
import listener.ItemActionListener;
import app.media.AppComponent;
import app.media.Navigator;
import app.media.ListPlayCallback;

public class SongListViewModel2 extends ViewModel
        implements ItemActionListener {

    public AppComponent repository;
    public MutableLiveData<ArrayList<SongMedia>> songs = new MutableLiveData<>(null);
    public MutableLiveData<Integer> page = new MutableLiveData<Integer>(2);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    /**
     * Given songs [a, b], songs starts as that list and page 2 is requested to add to it. Given
     * null, page is set to 1 first, because loadSongs reads it when called.
     */
    public SongListViewModel2(AppComponent repository, ArrayList<SongMedia> medias) {
        this.repository = repository;
        if (medias != null) {
            songs.setValue(medias);
        } else {
            page.setValue(1);
        }
        loadSongs();
    }

    public final void loadSongs() {
        int currentPage = page.getValue().intValue();
        AppComponent.SongCallback callback = new AppComponent.SongCallback() {
            @Override
            public void onStart() {
                isLoading.setValue(true);
            }

            @Override
            public void onSuccess(ArrayList<SongMedia> medias, int page) {
                isLoading.setValue(false);
                if (medias != null && medias.size() > 0) {
                    if (songs.getValue() == null) {
                        songs.setValue(medias);
                    } else {
                        songs.getValue().addAll(medias);
                        // The same list is set again after addAll so observers hear about the
                        // appended songs.
                        songs.setValue(songs.getValue());
                    }
                }
            }

            @Override
            public void onError(String error) {
                isLoading.setValue(false);
            }
        };
        repository.retrofit.create(PodcastApi.class).getSongs(currentPage)
                .enqueue(new ListPlayCallback(repository, callback, currentPage));
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof SongMedia) {
            Navigator.openGenre(((SongMedia) item).getId());
        }
    }

    @Override
    public void onItemRemoved(Object item) {

    }

    @Override
    public void onItemSelected(Object item) {

    }

}
