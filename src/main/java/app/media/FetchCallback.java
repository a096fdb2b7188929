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
    public final ApiService owner;
    public final ApiService.SavedPlaylistsListener listener;

    public FetchCallback(ApiService owner, ApiService.SavedPlaylistsListener listener) {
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
        ApiService.SavedPlaylistsListener dispatcher = this.listener;
        ApiService.getErrorMessage(owner, error);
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
