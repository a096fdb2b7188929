package app.viewmodel;

import app.media.ApiService;

/**
 * Keeps a reference to the home view model and overrides none of the HomeCallback methods.
 */
public class HomeCallback implements ApiService.HomeCallback{

    public final HomeViewModel2 viewModel;

    public HomeCallback(HomeViewModel2 viewModel) {
        this.viewModel = viewModel;
    }


}
