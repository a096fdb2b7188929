package app.viewmodel;

import app.media.AppComponent;

/**
 * Holds the SearchViewModel2 whose albums list (and loading flag) AlbumLoadCallback appends a
 * page of albums to.
 */
public class AlbumCallback implements AppComponent.AlbumStateHolder {
    public final SearchViewModel2 viewModel;

    public AlbumCallback(SearchViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
