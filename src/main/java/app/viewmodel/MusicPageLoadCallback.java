package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import java.util.ArrayList;

import app.media.AppComponent;

/**
 * Loads the next page of latest songs for HomeViewModel2 and drives its refreshing flag
 * around the request.
 */
public class MusicPageLoadCallback implements AppComponent.SongCallback {
    public final HomeViewModel2 viewModel;

    public MusicPageLoadCallback(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        viewModel.refreshing.setValue(true);
    }

    @Override
    public void onSuccess(ArrayList<SongMedia> medias, int page) {
        viewModel.refreshing.setValue(false);
        // A null or empty result leaves latestSongs alone. Otherwise the songs are appended to
        // the existing list, and that same list is handed back.
        if (medias != null && medias.size() != 0) {
            if (viewModel.latestSongs.getValue() == null) {
                viewModel.latestSongs.setValue(medias);
            } else {
                viewModel.latestSongs.getValue().addAll(medias);
                viewModel.latestSongs.setValue(viewModel.latestSongs.getValue());
            }
        }

    }

    @Override
    public void onError(String error) {
        viewModel.refreshing.setValue(false);
    }

}
