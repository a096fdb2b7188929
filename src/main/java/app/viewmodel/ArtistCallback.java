package app.viewmodel;

import app.media.AppComponent;

/**
 * Holds the SearchViewModel2 whose artists list (and loading flag) ArtistListCallback appends a
 * page of artists to.
 */
public class ArtistCallback implements AppComponent.ArtistStateHolder {
    public final SearchViewModel2 viewModel;

    public ArtistCallback(SearchViewModel2 viewModel) {
        this.viewModel = viewModel;
    }
}
