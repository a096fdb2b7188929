/*
 * Handles the result of a song-list API call for a view model reached through a ListenerBridge. On
 * success it turns the loading flag off and publishes the returned list as songs. On failure it
 * only turns the loading flag off. Both onStart and onFailure throw a NullPointerException when no
 * listener was given.
 */
package app.media;

import media.RemoteRepository;

import x.e;

import java.util.ArrayList;

import app.viewmodel.ListenerBridge;

import network.ApiCallback;

import retrofit2.Call;

public class FetchCallback implements ApiCallback {
    public final RemoteRepository owner;
    public final RemoteRepository.SavedPlaylistsListener listener;

    public FetchCallback(AppComponent owner, AppComponent.ListCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onStart() {
        if ((ListenerBridge) this.listener == null) {
            throw null;
        }
    }

    @Override
    public void onFailure(Call call, e error) {
        RemoteRepository.SavedPlaylistsListener dispatcher = this.listener;
        RemoteRepository.getErrorMessage(owner, error);
        if ((ListenerBridge) dispatcher == null) {
            throw null;
        }
        ((ListenerBridge) dispatcher).viewModel.loading.setValue(Boolean.FALSE);
    }

    @Override
    public void onSuccess(Call call, Object result) {
        // The result must be an ArrayList. loading is set to false before the list reaches
        // songs.
        ArrayList res = (ArrayList) result;
        ListenerBridge listener = (ListenerBridge) this.listener;

        listener.viewModel.loading.setValue(Boolean.FALSE);
        listener.viewModel.songs.setValue(res);
    }
}
