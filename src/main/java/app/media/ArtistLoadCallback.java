/*
 * Applies the result of an artist request to the view model held by a CallbackHolder. onStart
 * turns loading on. onSuccess turns it off and either sets the list or appends to it, and
 * onFailure turns loading off after AppComponent.handleError. The RequestListener passed in is
 * cast to CallbackHolder on every call.
 */
package app.media;

import x.e;

import app.viewmodel.CallbackHolder;

import java.util.ArrayList;

import retrofit2.Call;

import callbacks.LoadCallback;


public class ArtistLoadCallback implements LoadCallback {
    public final AppComponent.RequestListener state;
    public final AppComponent owner;
    public final int requestId;

    public ArtistLoadCallback(AppComponent owner, AppComponent.RequestListener state, int requestId) {
        this.owner = owner;
        this.state = state;
        this.requestId = requestId;
    }

    @Override
    public void onStart() {
        ((CallbackHolder) state).viewModel.loading.setValue(true);
    }

    @Override
    public void onSuccess(final Call request, Object resultObj) {
        CallbackHolder listener = (CallbackHolder) state;
        ArrayList artists = (ArrayList) resultObj;

        listener.viewModel.loading.setValue(false);

        if (artists != null && artists.size() != 0) {
            // If no list has been set yet, the returned list itself becomes the value. Later pages
            // are appended to that list, which is then set again to notify observers. An empty or
            // null result is ignored.
            if (listener.viewModel.artists.getValue() == null) {
                listener.viewModel.artists.setValue(artists);
            } else {
                listener.viewModel.artists.getValue().addAll(artists);
                listener.viewModel.artists.setValue(
                        listener.viewModel.artists.getValue());
            }
        }
    }

    @Override
    public void onFailure(Call request, e error) {
        AppComponent.RequestListener state = this.state;
        AppComponent.handleError(owner, error);
        ((CallbackHolder) state).viewModel.loading.setValue(false);
    }
}
