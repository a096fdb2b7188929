/*
 * Feeds a HomeViewModel2. refreshing is raised when a song load starts and lowered when it ends
 * either way, and each non-empty result is appended to latestPodcasts, or becomes it when that is
 * still null.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import java.util.ArrayList;

import app.media.AppComponent;

public class SongLoadCallback implements AppComponent.SongCallback {
    public final HomeViewModel2 viewModel;

    public SongLoadCallback(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        viewModel.refreshing.setValue(true);
    }

    @Override
    public void onSuccess(ArrayList<SongMedia> medias, int page) {
        viewModel.refreshing.setValue(false);
        if (medias != null && medias.size() != 0) {
            if (viewModel.latestPodcasts.getValue() == null) {
                viewModel.latestPodcasts.setValue(medias);
            } else {
                // Setting the same grown list again is what tells observers about the appended
                // songs.
                viewModel.latestPodcasts.getValue().addAll(medias);
                viewModel.latestPodcasts.setValue(viewModel.latestPodcasts.getValue());
            }
        }

    }

    @Override
    public void onError(String error) {
        viewModel.refreshing.setValue(false);
    }

}
