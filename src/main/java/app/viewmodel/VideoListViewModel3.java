/*
 * Backs a paged video list: caller-supplied videos are published at once, one page is fetched from
 * the video API when constructed, and clicking a video opens its screen by id. Results are
 * appended to the existing list in place, and loading is true only while a request runs.
 */
package app.viewmodel;

import Repository.Remote.Video.VideoMedia;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.video.VideoApi;
import app.listener.ItemActionListener;
import app.media.AppComponent;
import app.media.Navigator;
import app.media.QueueAddCallback;

public class VideoListViewModel3 extends ViewModel implements ItemActionListener {
    public MutableLiveData<ArrayList<VideoMedia>> videos = new MutableLiveData<>(null);
    /**
     * 2 when the caller passes the first videos, so the constructor loads the page after them; 1
     * when it passes null.
     */
    public MutableLiveData<Integer> page = new MutableLiveData<>(2);
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public AppComponent repository;

    public VideoListViewModel3(AppComponent repository, ArrayList<VideoMedia> videos) {
        this.repository = repository;
        if (videos != null) {
            this.videos.setValue(videos);
        } else {
            this.page.setValue(1);
        }
        loadVideos();
    }

    public final void loadVideos() {
        // The page is read once, when the request is built; later changes to page don't affect it.
        int pageNumber = page.getValue();
        AppComponent.VideoCallback callback = new AppComponent.VideoCallback() {
            @Override
            public void onLoadingStarted() {
                loading.setValue(true);
            }

            @Override
            public void onError(String errorMessage) {
                loading.setValue(false);
            }

            @Override
            public void onLoaded(ArrayList<VideoMedia> results, int page) {
                loading.setValue(false);
                // Null or empty results leave videos untouched; the first non-empty page becomes
                // the list itself.
                if (results != null && results.size() > 0) {
                    if (videos.getValue() == null) {
                        videos.setValue(results);
                    } else {
                        // Appended in place and the same list set again, which still notifies
                        // observers; any holder of that list sees it grow.
                        videos.getValue().addAll(results);
                        videos.setValue(videos.getValue());
                    }
                }
            }
        };
        // The request is enqueued with QueueAddCallback, which is given the repository, the
        // callback above and the page number.
        repository.apiClient.create(VideoApi.class).getVideos(pageNumber)
                .enqueue(new QueueAddCallback(repository, callback, pageNumber));
    }


    @Override
    public void onItemSelected(Object entry) {
    }

    @Override
    public void onItemClicked(Object video) {
        // Anything other than a VideoMedia is ignored.
        if (video instanceof VideoMedia) {
            VideoMedia videoMedia = (VideoMedia) video;
            Navigator.openVideo(videoMedia.getId());
        }
    }

    @Override
    public void onItemRemoved(Object video) {

    }
}
