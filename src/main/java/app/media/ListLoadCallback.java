/*
 * Request callback that hands a list request's events straight to the holder: the start, an error
 * message built by AppComponent.getErrorMessage, or the loaded list.
 */
package app.media;

import x.e;

import x.d;

import java.util.ArrayList;

import retrofit2.Call;


public class ListLoadCallback implements d {

    public final AppComponent.ListHolder holder;
    public final AppComponent owner;

    public ListLoadCallback(AppComponent owner, AppComponent.ListHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onStart() {
        holder.onStart();
    }

    @Override
    public void onFailure(Call call, e error) {
        holder.onLoadError(AppComponent.getErrorMessage(owner, error));
    }

    @Override
    public void onSuccess(Call call, Object response) {
        // The cast is unchecked, so the holder receives whatever list the request produced.
        ArrayList stations = (ArrayList) response;
        holder.onLoaded(stations);
    }

}
