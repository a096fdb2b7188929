package app.media;

import Repository.Remote.Album.AlbumMediaInfo;

import app.viewmodel.AlbumLoadCallback;
import app.viewmodel.AlbumViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import network.RequestCallback;
import network.RequestError;

import w0.b;

/**
 * callback must be an AlbumLoadCallback, or both outcomes throw ClassCastException.
 */
public class AlbumInfoCallback implements RequestCallback {

    public final ApiService parent;
    public final ApiService.AlbumCallbacks callback;

    public AlbumInfoCallback(ApiService parent, ApiService.AlbumCallbacks callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(b call, Object o ) {

        AlbumMediaInfo info = (AlbumMediaInfo ) o ;


        AlbumViewModel viewModel = ((AlbumLoadCallback) callback ).viewModel;
        // The album is saved to the cache before songs and album are set.
        viewModel.albumCache.save(info);

        viewModel.songs.l(viewModel.prepareSongs(info.getSongMediaInfoList()));
        viewModel.album.l(info);

    }


    @Override
    public void onFailure(b call, RequestError t) {
        ApiService.errorMessage(parent, t);

        AlbumLoadCallback cb =  (AlbumLoadCallback) callback;
        cb.viewModel.utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
        // Sets a null album after the toast on any failure.
        cb.viewModel.album.l(null);

    }
}
