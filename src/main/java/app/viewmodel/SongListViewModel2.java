package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.api.podcast.PodcastApi;
import app.listener.ItemActionListener;
import app.media.ApiService;
import app.media.Navigator;
import media.SongResponseCallback;

public class SongListViewModel2 extends ViewModel
        implements ItemActionListener {

    public ApiService repository;
    public MutableLiveData<ArrayList<SongMedia>> songs = new MutableLiveData<>(null);
    /**
     * Starts at 2 for callers that pass in first-page songs. The constructor gives page the value
     * 1 when medias is null.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<Integer>(2);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);

    public SongListViewModel2(ApiService repository, ArrayList<SongMedia> medias) {
        this.repository = repository;
        if (medias != null) {
            songs.l(medias);
        } else {
            page.l(1);
        }
        loadSongs();
    }

    public final void loadSongs() {
        // The page number is read once here and handed to the response callback.
        int currentPage = page.d().intValue();
        ApiService.SongCallback callback = new ApiService.SongCallback() {
            @Override
            public void onStart() {
                isLoading.l(true);
            }

            @Override
            public void onSuccess(ArrayList<SongMedia> medias, int page) {
                isLoading.l(false);
                // A null or empty page leaves songs untouched. A non-empty page is appended to the
                // existing list, and that same grown list is handed back to songs.
                if (medias != null && medias.size() > 0) {
                    if (songs.d() == null) {
                        songs.l(medias);
                    } else {
                        songs.d().addAll(medias);
                        songs.l(songs.d());
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On error, only the loading flag is cleared and the songs already held stay.
                isLoading.l(false);
            }
        };
        repository.retrofit.create(PodcastApi.class).getSongs(currentPage)
                .enqueue(new SongResponseCallback(repository, callback, currentPage));
    }

    @Override
    public void onSelect(Object item) {
        if (item instanceof SongMedia) {
            Navigator.openGenre(((SongMedia) item).getId());
        }
    }

    @Override
    public void onLongClick(Object item) {

    }

    @Override
    public void onCancel(Object item) {

    }

}
