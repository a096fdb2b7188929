/*
 * Hands each non-null song list to the owner's adapter; unlike ListSizeObserver, it also passes
 * empty lists on.
 */
package app.ui;

import java.util.ArrayList;

public class PlaylistObserver implements androidx.lifecycle.Observer {
    public final MainListFragment owner;

    @Override
    public void onChanged(Object value) {
        ArrayList songs = (ArrayList) value;
        if (songs != null) {
            owner.adapter.submitItems(songs);
        }

    }

    public PlaylistObserver(MainListFragment owner) {
        this.owner = owner;
    }
}
