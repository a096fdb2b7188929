package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import java.util.ArrayList;

import app.media.ApiService;

/**
 * Loads latest podcasts for HomeViewModel2 and drives its refreshing flag around the request.
 */
public class SongLoadCallback implements ApiService.SongCallback {
    public final HomeViewModel2 viewModel;

    public SongLoadCallback(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        viewModel.refreshing.l(true);
    }

    @Override
    public void onSuccess(ArrayList<SongMedia> medias, int page) {
        viewModel.refreshing.l(false);
        // A null or empty result leaves latestPodcasts alone. Otherwise the songs are appended to
        // the existing list, and that same list is handed back.
        if (medias != null && medias.size() != 0) {
            if (viewModel.latestPodcasts.d() == null) {
                viewModel.latestPodcasts.l(medias);
            } else {
                viewModel.latestPodcasts.d().addAll(medias);
                viewModel.latestPodcasts.l(viewModel.latestPodcasts.d());
            }
        }

    }

    @Override
    public void onError(String error) {
        viewModel.refreshing.l(false);
    }

}
