/*
 * Applies the result of a playlist request to the playlists of a HomeCallback view model. onStart
 * turns loading on. onSuccess turns it off and stores or appends the playlists, and onFailure
 * turns it off after AppComponent.handleError. The HomeStateHolder given to the constructor is
 * cast to HomeCallback on every call, so it must be one.
 */
package app.media;

import x.e;

import app.viewmodel.HomeCallback;

import java.util.ArrayList;

import retrofit2.Call;

import callbacks.LoadCallback;


public class PlaylistLoadCallback2 implements LoadCallback {
    public final AppComponent.HomeStateHolder state;
    public final AppComponent owner;
    public final int requestId;

    public PlaylistLoadCallback2(AppComponent owner, AppComponent.HomeStateHolder state, int requestId) {
        this.owner = owner;
        this.state = state;
        this.requestId = requestId;
    }

    @Override
    public void onStart() {
        ((HomeCallback) state).viewModel.loading.setValue(true);
    }

    @Override
    public void onSuccess(Call request, Object resultObj) {
        HomeCallback callback = (HomeCallback) state;
        ArrayList playlists = (ArrayList) resultObj;

        callback.viewModel.loading.setValue(false);

        if (playlists != null && playlists.size() != 0) {
            // If no list exists yet, the returned list itself becomes the value. Otherwise the
            // items are appended and the same list is set again so observers are notified. A null
            // or empty result is ignored.
            if (callback.viewModel.playlists.getValue() == null) {
                callback.viewModel.playlists.setValue(playlists);
            } else {
                callback.viewModel.
                        playlists.getValue().addAll(playlists);
                callback.viewModel.playlists.setValue(
                        callback.viewModel.playlists.getValue());
            }
        }
    }

    @Override
    public void onFailure(Call request, e error) {
        AppComponent.HomeStateHolder callback = state;
        AppComponent.handleError(owner, error);
        ((HomeCallback) callback).viewModel.loading.setValue(false);
    }
}
