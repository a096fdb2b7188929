package app.media;

import java.util.ArrayList;

import w0.b;

import x.d;
import x.e;

/**
 * Relays request outcomes to a SongCallback and hands back the index given at construction.
 */
public class ListPlayCallback implements d {
    public final ApiService.SongCallback listener;
    public final ApiService service;
    public final int index;

    @Override
    public void a(b call, e t) {
        this.listener.onError(ApiService.getErrorMessage(this.service, t));
    }

    @Override
    public void b() {
        this.listener.onStart();
    }

    @Override
    public void c(b call, Object data) {
        // The payload is cast unchecked, so a result that is not a list throws ClassCastException.
        this.listener.onLoaded((ArrayList) data, this.index);
    }

    public ListPlayCallback(ApiService service, ApiService.SongCallback listener, int index) {
        this.service = service;
        this.listener = listener;
        this.index = index;
    }
}
