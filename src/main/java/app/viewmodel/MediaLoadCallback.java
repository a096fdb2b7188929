/*
 * Mirrors an album load on the owning HomeViewModel2: refreshing is true while a request runs and
 * false after success or failure, and each non-empty page is appended to latestAlbums.
 */
package app.viewmodel;

import Repository.Remote.Album.AlbumMedia;

import java.util.ArrayList;

import app.media.AppComponent;

public class MediaLoadCallback implements AppComponent.AlbumCallback {
    public final HomeViewModel2 owner;

    @Override
    public void onError(String errorMessage) {
        owner.refreshing.setValue(false);
    }

    @Override
    public void onLoaded(ArrayList<AlbumMedia> results, int page) {
        owner.refreshing.setValue(false);

        if (results != null && results.size() != 0) {
            if (owner.latestAlbums.getValue() == null) {
                owner.latestAlbums.setValue(results);
            } else {
                // Appends in place, then sets the same list again so observers are notified; null
                // or empty results change nothing.
                owner.latestAlbums.getValue().addAll(results);
                owner.latestAlbums.setValue(owner.latestAlbums.getValue());
            }
        }
    }

    public MediaLoadCallback(HomeViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingStarted() {
        owner.refreshing.setValue(true);
    }
}
