/*
 * Holds the HomeViewModel2 it reports to as an AppComponent list callback.
 */
package app.viewmodel;

import app.media.AppComponent;

public class AdapterCallback implements AppComponent.ListCallback {
    public final HomeViewModel2 owner;

    public AdapterCallback(HomeViewModel2 owner) {
        this.owner = owner;
    }
}
