package app.media;

import app.viewmodel.CallbackHolder;

import java.util.ArrayList;

import network.Request;

import callbacks.LoadCallback;

import callbacks.LoadError;

/**
 * Appends artist pages to the view model behind the state. The loading flag is set on start and
 * cleared on both success and error.
 */
public class ArtistLoadCallback implements LoadCallback {
    public final ApiService.RequestListener state;
    public final ApiService owner;
    public final int requestId;

    public ArtistLoadCallback(ApiService owner, ApiService.RequestListener state, int requestId) {
        this.owner = owner;
        this.state = state;
        this.requestId = requestId;
    }

    @Override
    public void onStart() {
        ((CallbackHolder) state).viewModel.loading.setValue(true);
    }

    @Override
    public void onSuccess(final Request request, Object resultObj) {
        CallbackHolder listener = (CallbackHolder) state;
        ArrayList artists = (ArrayList) resultObj;

        listener.viewModel.loading.setValue(false);

        if (artists != null && artists.size() != 0) {
            // The first non-empty page becomes the list itself, and later pages are appended to
            // it.
            if (listener.viewModel.artists.getValue() == null) {
                listener.viewModel.artists.setValue(artists);
            } else {
                listener.viewModel.artists.getValue().addAll(artists);
                // The same list is set again after addAll so the holder reports the appended
                // artists.
                listener.viewModel.artists.setValue(
                        listener.viewModel.artists.getValue());
            }
        }
    }

    @Override
    public void onError(Request request, LoadError error) {
        ApiService.RequestListener state = this.state;
        ApiService.handleError(owner, error);
        ((CallbackHolder) state).viewModel.loading.setValue(false);
    }
}
