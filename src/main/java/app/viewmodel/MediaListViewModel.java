/*
 * Loads one genre's songs, videos or podcasts from GenreMediaApi into LiveData lists that the
 * screen observes. postType records which kind is current, page holds the page number for the next
 * request, and loading is true while a request runs. showSongs, showVideos and showPodcasts reset
 * everything to page 1 and then load with continuePaging true. When that first page is non-empty,
 * exactly one more page is chained through loadNextPage. Any further pages come only from outside
 * calls to loadNextPage. The constructor starts with songs.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import Repository.Remote.Song.SongMedia;
import Repository.Remote.Video.VideoMedia;

import app.api.genre.GenreMediaApi;
import app.media.AppComponent;
import app.media.Navigator;
import app.media.ListLoadCallback;
import app.media.ListLoadCallback;
import app.media.VideosCallback;

import enums.GenrePostType;

import java.util.ArrayList;

import listeners.ItemActionListener;

public class MediaListViewModel extends ViewModel implements ItemActionListener {
    public MutableLiveData<String> query = new MutableLiveData<>("");
    public MutableLiveData<GenrePostType> postType = new MutableLiveData<>(GenrePostType.SONG);
    public MutableLiveData<ArrayList<SongMedia>> songs = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<VideoMedia>> videos = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<SongMedia>> podcasts = new MutableLiveData<>(null);
    /**
     * Page numbers start at 1. Each load reads page when its request is built, and loadNextPage
     * increments it first.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public AppComponent repository;
    public long genreId;

    public MediaListViewModel(AppComponent repository, long genreId, String query) {
        this.repository = repository;
        this.genreId = genreId;
        this.query.setValue(query);

        this.loadSongs(true);
    }

    public final void loadPodcasts(boolean continuePaging) {
        // Read before the request is built, so the request uses the page current at call time;
        // unboxing throws if page holds null.
        int currentPage = page.getValue();
        AppComponent.ListCallback callback = new AppComponent.ListCallback() {
            @Override
            public void onLoadStarted() {
                loading.setValue(true);
            }

            @Override
            public void onLoadError(String errorMessage) {
                // Even after an error postType becomes PODCAST, so a later showPodcasts returns
                // early and loadNextPage keeps loading podcasts.
                postType.setValue(GenrePostType.PODCAST);
                loading.setValue(false);
            }

            @Override
            public void onLoaded(ArrayList<SongMedia> result) {
                postType.setValue(GenrePostType.PODCAST);
                loading.setValue(false);
                // A null result only clears loading and leaves the lists unchanged.
                if (result == null)
                    return;

                // An empty page sets EMPTY only when nothing has loaded yet. An empty later page
                // keeps the existing items and stops the chain.
                if (result.size() == 0) {
                    if (podcasts.getValue() == null) {
                        postType.setValue(GenrePostType.EMPTY);
                    }
                    return;
                }

                if (podcasts.getValue() == null) {
                    podcasts.setValue(result);
                } else {
                    // The list is appended in place and the same list is set again so that
                    // observers are notified of the change.
                    podcasts.getValue().addAll(result);
                    podcasts.setValue(podcasts.getValue());
                }

                // Only the first call passes true. For example, page 1 loads, loadNextPage raises
                // page to 2, and page 2 loads with false, which ends the chain.
                if (continuePaging) {
                    loadNextPage();
                }
            }
        };
        repository.retrofit.create(GenreMediaApi.class).getPodcasts(genreId, currentPage).enqueue(new ListLoadCallback(repository, callback));
    }

    /**
     * Same flow as loadPodcasts, except that postType becomes SONG and results go into songs.
     */
    public final void loadSongs(boolean continuePaging) {
        int currentPage = page.getValue();
        AppComponent.ListCallback callback = new AppComponent.ListCallback() {
            @Override
            public void onLoadStarted() {
                loading.setValue(true);
            }

            @Override
            public void onLoadError(String errorMessage) {
                postType.setValue(GenrePostType.SONG);
                loading.setValue(false);
            }

            @Override
            public void onLoaded(ArrayList<SongMedia> result) {

                postType.setValue(GenrePostType.SONG);
                loading.setValue(false);
                if (result == null)
                    return;

                if (result.size() == 0) {
                    if (songs.getValue() == null) {
                        postType.setValue(GenrePostType.EMPTY);
                    }
                    return;
                }

                if (songs.getValue() == null) {
                    songs.setValue(result);
                } else {
                    songs.getValue().addAll(result);
                    songs.setValue(songs.getValue());
                }

                if (continuePaging) {
                    loadNextPage();
                }
            }
        };
        repository.retrofit.create(GenreMediaApi.class).getSongs(genreId, currentPage).enqueue(new ListLoadCallback(repository, callback));
    }

    /**
     * Videos use a separate listener instead of an inline callback, and continuePaging is passed
     * through to it.
     */
    public final void loadVideos(boolean continuePaging) {
        int currentPage = page.getValue();
        // Loaded videos are handled by VideosCallback through this listener
        AppComponent.VideoCallback callback = new GenreVideosListener(this, continuePaging);
        repository.retrofit.create(GenreMediaApi.class).getVideos(genreId, currentPage).enqueue(new VideosCallback(repository, callback));
    }

    /**
     * Nulls every list and resets page to 1 and postType to NONE, so the next first page that
     * comes back empty reports EMPTY.
     */
    public final void resetState() {
        postType.setValue(GenrePostType.NONE);
        page.setValue(1);
        loading.setValue(false);
        songs.setValue(null);
        videos.setValue(null);
        podcasts.setValue(null);
    }

    public void showPodcasts() {
        // Returns early when podcasts are already current, so a repeated tap neither resets the
        // state nor reloads.
        if (postType.getValue().equals(GenrePostType.PODCAST))
            return;

        resetState();
        loadPodcasts(true);
    }

    public void showSongs() {
        if (postType.getValue().equals(GenrePostType.SONG))
            return;

        resetState();
        loadSongs(true);
    }

    public void showVideos() {
        if (postType.getValue().equals(GenrePostType.VIDEO))
            return;

        resetState();
        loadVideos(true);
    }

    @Override
    public void onItemClicked(Object media) {
        if (media instanceof SongMedia) {
            Navigator.openGenre(((SongMedia) media).getId());
        } else if (media instanceof VideoMedia) {
            Navigator.openSongList(((VideoMedia) media).getId());
        }
    }

    @Override
    public void onItemSelected(Object media) {

    }

    @Override
    public void onItemRemoved(Object media) {

    }

    public void loadNextPage() {
        // Page is raised before dispatch so that the chosen load method reads the new number. An
        // ordinal outside 0 to 2 starts no request, but page has still advanced.
        page.setValue(page.getValue() + 1);
        // Post type ordinal selects the list: 0 songs, 1 videos, 2 podcasts
        switch (postType.getValue().ordinal()) {
            case 0:
                loadSongs(false);
                break;
            case 1:
                loadVideos(false);
                break;
            case 2:
                loadPodcasts(false);
                break;
        }
    }
}
