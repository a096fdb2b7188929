/*
 * Request callback for a genre's video pages. It drives the loading flag and post type on the view
 * model behind the holder. Each non-empty page is appended to the videos already loaded.
 */
package app.media;

import x.e;

import x.d;

import app.viewmodel.GenreVideosListener;

import enums.GenrePostType;

import java.util.ArrayList;

import retrofit2.Call;


public class VideosCallback implements d {

    public final AppComponent.VideosHolder holder;
    public final AppComponent owner;

    public VideosCallback(AppComponent owner, AppComponent.VideosHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    /**
     * Loading is switched on before the request runs, and both outcomes switch it off again.
     */
    @Override
    public void onStart() {
        ((GenreVideosListener) holder).viewModel.loading.setValue(Boolean.TRUE);
    }

    @Override
    public void onFailure(Call call, e error) {
        AppComponent.parseError(owner, error);
        GenreVideosListener listener = (GenreVideosListener) holder;
        listener.viewModel.postType.setValue(GenrePostType.VIDEO);
        listener.viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onSuccess(Call call, Object response) {
        ArrayList videos = (ArrayList) response;
        GenreVideosListener listener = (GenreVideosListener) holder;
        // VIDEO is set first on every success, so EMPTY below replaces it only for an empty first
        // page.
        listener.viewModel.postType.setValue(GenrePostType.VIDEO);
        listener.viewModel.loading.setValue(Boolean.FALSE);
        // A null response only ends loading and leaves the list untouched.
        if (videos != null) {
            if (videos.size() == 0) {
                // Only show the empty state when nothing was loaded before
                if (listener.viewModel.videos.getValue() == null) {
                    listener.viewModel.postType.setValue(GenrePostType.EMPTY);
                }
            } else {
                if (listener.viewModel.videos.getValue() == null) {
                    listener.viewModel.videos.setValue(videos);
                } else {
                    // Later pages are appended in place; setting the same list back makes
                    // observers fire, since addAll alone does not notify LiveData.
                    listener.viewModel.videos.getValue().addAll(videos);
                    androidx.lifecycle.MutableLiveData loadedVideos = listener.viewModel.videos;
                    loadedVideos.setValue(loadedVideos.getValue());
                }
                // With notifyLoaded set, each non-empty page requests the next one, so paging
                // continues until an empty page arrives.
                if (listener.notifyLoaded) {
                    listener.viewModel.loadNextPage();
                }
            }
        }
    }

}
