/*
 * Handles the coming-soon song request result by updating the SongScreenCallbacks view model. On
 * success it publishes the item and its related songs. On failure it toasts the error text and
 * clears comingSoon.
 */
package app.media;

import x.e;

import Repository.Remote.ComingSoon.ComingSoonSingle;

import app.viewmodel.SongScreenCallbacks;

import network.RequestCallback;

import retrofit2.Call;

public class ComingSoonCallback implements RequestCallback {

    public final ApiService parent;
    public final AppComponent.ComingSoonCallbacks callback;

    public ComingSoonCallback(ApiService parent, AppComponent.LoadListener callback) {
        this.parent = parent;
        this.callback = callback;
    }


    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(Call call, Object o ) {
        ComingSoonSingle info = (ComingSoonSingle) o;
        // The callback must be a SongScreenCallbacks, otherwise this cast throws.
        SongScreenCallbacks cb = (SongScreenCallbacks) callback;
        cb.viewModel.comingSoon.setValue(info);
        cb.viewModel.similarSongs.setValue(info.getRelateds());
    }

    @Override
    public void onFailure(Call call, e t) {
        // The text returned by errorMessage is shown directly in the toast.
        String msg = AppComponent.errorMessage(parent, t);
        SongScreenCallbacks scb =  (SongScreenCallbacks) callback ;
        scb.viewModel.utils.showSuccessToast(msg);
        // A null comingSoon tells observers the load failed.
        scb.viewModel.comingSoon.setValue(null);
    }


}
