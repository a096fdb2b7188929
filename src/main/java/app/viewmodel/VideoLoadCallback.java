package app.viewmodel;

import Repository.Remote.Video.VideoMedia;

import java.util.ArrayList;

import app.media.ApiService;

/**
 * Loads latest videos for HomeViewModel2 and drives its refreshing flag around the request.
 */
public class VideoLoadCallback implements ApiService.VideoCallback {
    public final HomeViewModel2 viewModel;

    public VideoLoadCallback(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        viewModel.refreshing.l(true);
    }

    @Override
    public void onSuccess(ArrayList<VideoMedia> medias, int page) {
        viewModel.refreshing.l(false);
        // A null or empty result leaves latestVideos alone. Otherwise the videos are appended to
        // the existing list, and that same list is handed back.
        if (medias != null && medias.size() != 0) {
            if (viewModel.latestVideos.d() == null) {
                viewModel.latestVideos.l(medias);
            } else {
                viewModel.latestVideos.d().addAll(medias);
                viewModel.latestVideos.l(viewModel.latestVideos.d());
            }
        }
    }

    @Override
    public void onError(String error) {
        viewModel.refreshing.l(false);
    }
}
