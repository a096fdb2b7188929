package app.media;

import Repository.Remote.Playlist.SinglePlaylist;

import app.viewmodel.PlaylistDetailViewModel;

import retrofit2.Call;

import x.d;
import x.e;

/**
 * Receives a playlist fetched because it is not stored locally. callback must be a
 * PlaylistDetailViewModel. Its songs are set before the playlist, as for a stored one.
 */
public class PlaylistFetchCallback implements d {
    public final AppComponent owner;
    public final AppComponent.PlaylistCallback callback;

    public PlaylistFetchCallback(AppComponent owner, AppComponent.PlaylistCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Call call, Object response) {
        SinglePlaylist.Data data = ((SinglePlaylist) response).getData();
        PlaylistDetailViewModel viewModel = (PlaylistDetailViewModel) callback;
        viewModel.songs.setValue(viewModel.markDownloadStatus(data.getTracks()));
        viewModel.playlist.setValue(data);
    }

    @Override
    public void onFailure(Call call, e error) {
        PlaylistDetailViewModel viewModel = (PlaylistDetailViewModel) callback;
        viewModel.utils.showSuccessToast(AppComponent.getErrorMessage(owner, error));
        viewModel.playlist.setValue(null);
    }
}
