/*
 * Applies the result of a playlist request to the owner of an AdapterCallback. onStart sets that
 * owner's loading flag. onSuccess clears the flag and stores or appends the playlists, and
 * onFailure clears it after AppComponent.handleError. The AdapterState given to the constructor is
 * cast to AdapterCallback on every call.
 */
package app.media;

import x.e;

import app.viewmodel.AdapterCallback;

import java.util.ArrayList;

import retrofit2.Call;

import callbacks.LoadCallback;


public class PlaylistLoadCallbackB implements LoadCallback {
    public final AppComponent.AdapterState state;
    public final AppComponent owner;
    public final int requestId;

    public PlaylistLoadCallbackB(AppComponent owner, AppComponent.AdapterState state, int requestId) {
        this.owner = owner;
        this.state = state;
        this.requestId = requestId;
    }
    @Override
    public void onStart() {
        ((AdapterCallback) state).owner.loading.setValue(true);
    }

    @Override
    public void onSuccess(Call request, Object resultObj) {
        AdapterCallback callback = (AdapterCallback) state;
        ArrayList playlists = (ArrayList) resultObj;

        callback.owner.loading.setValue(false);

        if (playlists != null && playlists.size() != 0) {
            // The first non-empty result becomes the list itself. Later results are appended to it
            // and the list is set again to notify observers. A null or empty result changes
            // nothing.
            if (callback.owner.playlists.getValue() == null) {
                callback.owner.playlists.setValue(playlists);
            } else {
                callback.owner.
                        playlists.getValue().addAll(playlists);
                callback.owner.playlists.setValue(
                        callback.owner.playlists.getValue());
            }
        }
    }

    @Override
    public void onFailure(Call request, e error) {
        AppComponent.AdapterState callback = state;
        AppComponent.handleError(owner, error);
        ((AdapterCallback) callback).owner.loading.setValue(false);
    }
}
