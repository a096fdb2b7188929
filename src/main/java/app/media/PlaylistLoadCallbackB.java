package app.media;

import app.viewmodel.AdapterCallback;

import java.util.ArrayList;

import network.Request;

import callbacks.LoadCallback;

import callbacks.LoadError;

/**
 * Appends playlist pages to the owner behind the state. The loading flag is set on start and
 * cleared on both success and error.
 */
public class PlaylistLoadCallbackB implements LoadCallback {
    public final ApiService.AdapterState state;
    public final ApiService owner;
    public final int requestId;

    public PlaylistLoadCallbackB(ApiService owner, ApiService.AdapterState state, int requestId) {
        this.owner = owner;
        this.state = state;
        this.requestId = requestId;
    }
    @Override
    public void onStart() {
        ((AdapterCallback) state).owner.loading.setValue(true);
    }

    @Override
    public void onSuccess(Request request, Object resultObj) {
        AdapterCallback callback = (AdapterCallback) state;
        ArrayList playlists = (ArrayList) resultObj;

        callback.owner.loading.setValue(false);

        if (playlists != null && playlists.size() != 0) {
            // The first non-empty page becomes the list itself, and later pages are appended to
            // it.
            if (callback.owner.playlists.getValue() == null) {
                callback.owner.playlists.setValue(playlists);
            } else {
                callback.owner.
                        playlists.getValue().addAll(playlists);
                // The same list is set again after addAll so the holder reports the appended
                // playlists.
                callback.owner.playlists.setValue(
                        callback.owner.playlists.getValue());
            }
        }
    }

    @Override
    public void onError(Request request, LoadError error) {
        ApiService.AdapterState callback = state;
        ApiService.handleError(owner, error);
        ((AdapterCallback) callback).owner.loading.setValue(false);
    }
}
