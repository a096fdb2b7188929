package app.viewmodel;

import app.media.ApiService;

/**
 * Holds the owning HomeViewModel2 for list callbacks.
 */
public class AdapterCallback implements ApiService.ListCallback {
    public final HomeViewModel2 owner;

    public AdapterCallback(HomeViewModel2 owner) {
        this.owner = owner;
    }
}
