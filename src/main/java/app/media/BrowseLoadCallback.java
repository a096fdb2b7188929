/*
 * Request callback that fills the home screen's browse data. The holder is cast to
 * BrowseLoadListener to reach its HomeViewModel2. On failure it reports the error through
 * AppComponent and clears the browse value. On success it stores the result and, when refresh is
 * set, resets the view model and observes the home data again.
 */
package app.media;

import x.e;

import x.d;

import Repository.Remote.Browse.Browse;

import app.viewmodel.BrowseLoadListener;
import app.viewmodel.HomeViewModel2;

import enums.BrowserInfoType;

import retrofit2.Call;


public class BrowseLoadCallback implements d {

    public final AppComponent.BrowseHolder holder;
    public final boolean refresh;
    public final AppComponent owner;

    public BrowseLoadCallback(AppComponent owner, AppComponent.BrowseHolder holder, boolean refresh) {
        this.owner = owner;
        this.holder = holder;
        this.refresh = refresh;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(Call call, e error) {
        AppComponent.parseError(owner, error);
        ((BrowseLoadListener) holder).viewModel.browse.setValue(null);
    }

    @Override
    public void onSuccess(Call call, Object response) {
        Browse browse = (Browse) response;
        BrowseLoadListener listener = (BrowseLoadListener) holder;
        listener.viewModel.browse.setValue(browse);
        // Loading is set and the lists are cleared before observeHome, so the screen starts empty
        // rather than showing old items.
        if (refresh) {
            HomeViewModel2 viewModel = listener.viewModel;
            viewModel.loading.setValue(Boolean.TRUE);
            viewModel.browserInfoType.setValue(BrowserInfoType.NONE);
            viewModel.clearLists();
            viewModel.observeHome(false);
        }
    }

}
