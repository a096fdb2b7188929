/*
 * Forwards start, failure and success to an ApiService.VideoCallback. ApiService.getErrorMessage
 * turns a failure into the message for onError. Success data is cast to ArrayList and passed to
 * onSuccess with the constructor's index.
 */
package app.media;

import x.e;

import java.util.ArrayList;

import retrofit2.Call;

import x.d;

public class QueueRemoveCallback implements d {
    public final ApiService.VideoCallback listener;
    public final ApiService service;
    public final int index;

    @Override
    public void onFailure(Call call, e t) {
        this.listener.onError(ApiService.getErrorMessage(this.service, t));
    }

    @Override
    public void onStart() {
        this.listener.onStart();
    }

    @Override
    public void onSuccess(Call call, Object data) {
        this.listener.onSuccess((ArrayList) data, this.index);
    }

    public QueueRemoveCallback(ApiService service, ApiService.VideoCallback listener, int index) {
        this.service = service;
        this.listener = listener;
        this.index = index;
    }
}
