package app.viewmodel;

import media.SongFetcher;

/**
 * Only stores the view model and adds no methods of its own.
 */
public class SongScreenCallbacks implements SongFetcher.LoadListener {

    public final SongPlayerViewModel viewModel;

    public SongScreenCallbacks(SongPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
