package app.media;

import java.util.ArrayList;

import app.viewmodel.ListenerBridge;

import network.ApiCallback;
import network.ApiError;

import w0.b;

/**
 * Assumes the listener is a ListenerBridge. Any other implementation throws ClassCastException on
 * success.
 */
public class FetchCallback implements ApiCallback {
    public final RemoteRepository owner;
    public final RemoteRepository.SavedPlaylistsListener listener;

    public FetchCallback(RemoteRepository owner, RemoteRepository.SavedPlaylistsListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // Throws NullPointerException when no listener was given.
        if ((ListenerBridge) this.listener == null) {
            throw null;
        }
    }

    @Override
    public void onFailure(b call, ApiError error) {
        RemoteRepository.SavedPlaylistsListener dispatcher = this.listener;
        RemoteRepository.getErrorMessage(owner, error);
        if ((ListenerBridge) dispatcher == null) {
            throw null;
        }
    }

    @Override
    public void onSuccess(b call, Object result) {
        // The result must be an ArrayList. isSaved is set to false before the list reaches
        // hasVideo.
        ArrayList res = (ArrayList) result;
        ListenerBridge listener = (ListenerBridge) this.listener;

        listener.viewModel.isSaved.l(Boolean.FALSE);
        listener.viewModel.hasVideo.l(res);
    }
}
