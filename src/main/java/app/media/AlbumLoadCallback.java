/*
 * Feeds the result of one album list request into the album view model. onStart raises its loading
 * flag. onSuccess lowers the flag and appends any returned albums, and onFailure lowers it after
 * passing the error to AppComponent.handleError. The stored state is cast to AlbumCallback on
 * every call, so the holder given to the constructor must be one.
 */
package app.media;

import x.e;

import app.viewmodel.AlbumCallback;

import java.util.ArrayList;

import retrofit2.Call;

import callbacks.LoadCallback;


public class AlbumLoadCallback implements LoadCallback {
    public final AppComponent.AlbumStateHolder state;
    public final AppComponent owner;
    public final int requestId;

    public AlbumLoadCallback(AppComponent owner, AppComponent.AlbumStateHolder state, int requestId) {
        this.owner = owner;
        this.state = state;
        this.requestId = requestId;
    }

    @Override
    public void onStart() {
        ((AlbumCallback) state).viewModel.loading.setValue(true);
    }

    @Override
    public void onSuccess(Call request, Object resultObj) {
        AlbumCallback holder = (AlbumCallback) state;
        ArrayList albums = (ArrayList) resultObj;
        holder.viewModel.
                loading.setValue(false);
        // A null or empty result leaves the list as it is. Otherwise the items are appended to the
        // list already held, and that same list is set again so observers are notified of the
        // change.
        if (albums != null && albums.size() > 0) {
            holder.viewModel.
                    albums.getValue().addAll(albums);
            holder.viewModel.albums.setValue(holder.viewModel.
                    albums.getValue());
        }
    }

    @Override
    public void onFailure(Call request, e error) {
        AppComponent.AlbumStateHolder holder = state;
        AppComponent.handleError(owner, error);
        ((AlbumCallback) holder).viewModel.
                loading.setValue(false);
    }
}
