package app.viewmodel;

import app.media.ApiService;

/**
 * Only stores the view model and adds no methods of its own.
 */
public class SongScreenCallbacks implements ApiService.LoadListener {

    public final SongPlayerViewModel viewModel;

    public SongScreenCallbacks(SongPlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
