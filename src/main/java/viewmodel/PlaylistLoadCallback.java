package viewmodel;

import java.util.ArrayList;

import Repository.Remote.Playlist.Playlist;
import app.media.AppComponent;
import app.viewmodel.HomeViewModel2;

/**
 * Loads the next page of the browse "coming soon" section for HomeViewModel2 and drives its
 * refreshing flag around the request. The page arrives through the playlist callback type, so the
 * list is taken as it comes.
 */
public class PlaylistLoadCallback implements AppComponent.PlaylistCallback {
    public final HomeViewModel2 viewModel;

    public PlaylistLoadCallback(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        viewModel.refreshing.setValue(true);
    }

    @Override
    public void onLoaded(ArrayList<Playlist.Data> playlists) {
        viewModel.refreshing.setValue(false);
        ArrayList items = playlists;
        // A null or empty page leaves comingSoon alone. Otherwise the items are appended to the
        // existing list, and that same list is handed back.
        if (items != null && items.size() != 0) {
            if (viewModel.comingSoon.getValue() == null) {
                viewModel.comingSoon.setValue(items);
            } else {
                viewModel.comingSoon.getValue().addAll(items);
                viewModel.comingSoon.setValue(viewModel.comingSoon.getValue());
            }
        }
    }

    @Override
    public void onError(String error) {
        viewModel.refreshing.setValue(false);
    }
}
