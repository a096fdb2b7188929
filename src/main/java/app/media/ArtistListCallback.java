/*
 * Feeds the result of one artist list request into the artist view model. onStart sets loading to
 * true, onSuccess clears it and appends the returned artists, and onFailure clears it after
 * AppComponent.handleError. The state holder is cast to ArtistCallback on each call, so it must be
 * one.
 */
package app.media;

import x.e;

import app.viewmodel.ArtistCallback;

import java.util.ArrayList;

import retrofit2.Call;

import callbacks.LoadCallback;


public class ArtistListCallback implements LoadCallback {
    public final AppComponent.ArtistStateHolder state;
    public final AppComponent owner;
    public final int requestId;

    public ArtistListCallback(AppComponent owner, AppComponent.ArtistStateHolder state, int requestId) {
        this.owner = owner;
        this.state = state;
        this.requestId = requestId;
    }
    @Override
    public void onStart() {
        ((ArtistCallback) state).viewModel.loading.setValue(true);
    }

    @Override
    public void onSuccess(Call request, Object resultObj) {
        ArtistCallback holder = (ArtistCallback) state;
        ArrayList artists = (ArrayList) resultObj;
        holder.viewModel.loading.setValue(false);
        // A null or empty page changes nothing. A non-empty page is added to the current list, and
        // the same list is then set back so observers see the update.
        if (artists != null && artists.size() > 0) {
            holder.viewModel.
                    artists.getValue().addAll(artists);
            holder.viewModel.artists.setValue(holder.viewModel.
                    artists.getValue());
        }
    }

    @Override
    public void onFailure(Call request, e error) {
        AppComponent.ArtistStateHolder holder = state;
        AppComponent.handleError(owner, error);
        ((ArtistCallback) holder).viewModel.loading.setValue(false);
    }
}
