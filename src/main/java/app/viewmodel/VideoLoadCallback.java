/*
 * Feeds a HomeViewModel2 from a video load. refreshing goes true on start and false on success or
 * error, and a non-empty result becomes latestVideos when that is null or is appended to it
 * otherwise.
 */
package app.viewmodel;

import Repository.Remote.Video.VideoMedia;

import java.util.ArrayList;

import app.media.AppComponent;

public class VideoLoadCallback implements AppComponent.VideoCallback {
    public final HomeViewModel2 viewModel;

    public VideoLoadCallback(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        viewModel.refreshing.setValue(true);
    }

    @Override
    public void onSuccess(ArrayList<VideoMedia> medias, int page) {
        viewModel.refreshing.setValue(false);
        if (medias != null && medias.size() != 0) {
            if (viewModel.latestVideos.getValue() == null) {
                viewModel.latestVideos.setValue(medias);
            } else {
                // Re-setting the same list after addAll is what notifies observers of the new
                // videos.
                viewModel.latestVideos.getValue().addAll(medias);
                viewModel.latestVideos.setValue(viewModel.latestVideos.getValue());
            }
        }
    }

    @Override
    public void onError(String error) {
        viewModel.refreshing.setValue(false);
    }
}
