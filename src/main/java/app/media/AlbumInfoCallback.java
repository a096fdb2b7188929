package app.media;

import x.e;

import Repository.Remote.Album.AlbumMediaInfo;

import app.viewmodel.AlbumLoadCallback;
import app.viewmodel.AlbumViewModel;

import music.radio.ava.App;
import music.radio.ava.R;

import x.d;

import retrofit2.Call;

/**
 * callback must be an AlbumLoadCallback, or both outcomes throw ClassCastException.
 */
public class AlbumInfoCallback implements d {

    public final AppComponent parent;
    public final AppComponent.AlbumInfoListener callback;

    public AlbumInfoCallback(AppComponent parent, AppComponent.AlbumInfoListener callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Call call, Object o ) {

        AlbumMediaInfo info = (AlbumMediaInfo ) o ;


        AlbumViewModel viewModel = ((AlbumLoadCallback) callback ).viewModel;
        // The album is saved to the cache before songs and album are set.
        viewModel.albumCache.save(info);

        viewModel.songs.setValue(viewModel.prepareSongs(info.getSongMediaInfoList()));
        viewModel.album.setValue(info);

    }


    @Override
    public void onFailure(Call call, e t) {
        AppComponent.getErrorMessage(parent, t);

        AlbumLoadCallback cb =  (AlbumLoadCallback) callback;
        cb.viewModel.utils.showSuccessToast(App.instance.getStringOrEmpty(R.string.server_doesnt_responce));
        // Sets a null album after the toast on any failure.
        cb.viewModel.album.setValue(null);

    }
}
