/*
 * Passes each non-null list it observes to the owning MainListFragment2 adapter's submitItems. A
 * null value leaves the list as it is.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class ArtistSectionObserver implements Observer {
    public final MainListFragment2 owner;

    public ArtistSectionObserver(MainListFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        ArrayList artists = (ArrayList) result;
        if (artists != null) {
            owner.adapter.submitItems(artists);
        }
    }
}
