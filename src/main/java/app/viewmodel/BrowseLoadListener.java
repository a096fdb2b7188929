package app.viewmodel;

import app.media.AppComponent;

/**
 * Receives the browse sections for HomeViewModel2; BrowseLoadCallback reads the view model from
 * it.
 */
public class BrowseLoadListener implements AppComponent.BrowseCallback {

    public final HomeViewModel2 viewModel;

    public BrowseLoadListener(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
