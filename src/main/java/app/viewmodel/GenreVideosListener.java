package app.viewmodel;

import app.media.AppComponent;

/**
 * Receives a page of a genre's videos for MediaListViewModel. notifyLoaded asks for the next page
 * after a non-empty one, as the songs and podcasts loaders do.
 */
public class GenreVideosListener implements AppComponent.VideoCallback {

    public final MediaListViewModel viewModel;
    public final boolean notifyLoaded;

    public GenreVideosListener(MediaListViewModel viewModel, boolean notifyLoaded) {
        this.viewModel = viewModel;
        this.notifyLoaded = notifyLoaded;
    }
}
