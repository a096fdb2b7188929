package media;

import java.util.ArrayList;

import app.media.AppComponent;

import retrofit2.Call;

import x.d;
import x.e;

/**
 * Relays one page of the browse pager for playlists to its listener and hands back the page
 * given at construction.
 */
public class PlaylistCallback implements d {
    public final app.media.ApiService service;
    public final AppComponent.PlaylistCallback listener;
    public final int page;

    public PlaylistCallback(app.media.ApiService service, AppComponent.PlaylistCallback listener, int page) {
        this.service = service;
        this.listener = listener;
        this.page = page;
    }

    @Override
    public void onStart() {
        listener.onStart();
    }

    @Override
    public void onSuccess(Call call, Object data) {
        // The payload is cast unchecked, so a result that is not a list throws ClassCastException.
        listener.onLoaded((ArrayList) data);
    }

    @Override
    public void onFailure(Call call, e error) {
        listener.onError(AppComponent.getErrorMessage(service, error));
    }
}
