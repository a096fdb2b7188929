package app.media;

import Repository.Remote.ComingSoon.ComingSoonSingle;

import app.viewmodel.SongScreenCallbacks;

import network.RequestCallback;
import network.RequestError;

import w0.b;

/**
 * callback must be a SongScreenCallbacks. Data and relateds come from the same response.
 */
public class ComingSoonCallback implements RequestCallback {

    public final ApiService parent;
    public final ApiService.ComingSoonCallbacks callback;

    public ComingSoonCallback(ApiService parent, ApiService.ComingSoonCallbacks callback) {
        this.parent = parent;
        this.callback = callback;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(b call, Object o ) {
        ComingSoonSingle info = (ComingSoonSingle) o;
        SongScreenCallbacks cb = (SongScreenCallbacks) callback;
        cb.viewModel.comingSoon.l(info);
        cb.viewModel.relateds.l(info.getRelateds());
    }

    @Override
    public void onFailure(b call, RequestError t) {
        // The toast text comes from ApiService.errorMessage. comingSoon is set to null after it.
        String msg = ApiService.errorMessage(parent, t);
        SongScreenCallbacks scb =  (SongScreenCallbacks) callback ;
        scb.viewModel.utils.showSuccessToast(msg);
        scb.viewModel.comingSoon.l(null);
    }


}
