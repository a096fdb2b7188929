/*
 * Handles the album-detail request result by writing into the AlbumViewModel reached through the
 * AlbumLoadCallback. On success the album is cached and its songs and the album itself are
 * published. On failure an error toast is shown and the album LiveData is cleared.
 */
package app.media;

import x.e;

import Repository.Remote.Album.AlbumMediaInfo;

import app.viewmodel.AlbumLoadCallback;
import app.viewmodel.AlbumViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import network.RequestCallback;

import retrofit2.Call;

public class AlbumInfoCallback implements RequestCallback {

    public final ApiService parent;
    public final AppComponent.AlbumCallbacks callback;

    public AlbumInfoCallback(ApiService parent, AppComponent.AlbumInfoListener callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Call call, Object o ) {

        AlbumMediaInfo info = (AlbumMediaInfo ) o ;


        // The callback must be an AlbumLoadCallback, otherwise this cast throws
        // ClassCastException.
        AlbumViewModel viewModel = ((AlbumLoadCallback) callback ).viewModel;
        viewModel.albumCache.save(info);

        // Songs are set before the album, so an observer reacting to the album change can already
        // read the prepared song list.
        viewModel.songs.setValue(viewModel.prepareSongs(info.getSongMediaInfoList()));
        viewModel.album.setValue(info);

    }


    @Override
    public void onFailure(Call call, e t) {
        AppComponent.errorMessage(parent, t);

        AlbumLoadCallback cb =  (AlbumLoadCallback) callback;
        cb.viewModel.utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
        // A null album is how observers learn that the request failed.
        cb.viewModel.album.setValue(null);

    }
}
