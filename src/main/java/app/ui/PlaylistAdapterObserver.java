/*
 * Forwards every non-null list emitted for the artist section's filter items to its
 * CategoryAdapter, empty lists included.
 */
package app.ui;

import java.util.ArrayList;

public class PlaylistAdapterObserver implements androidx.lifecycle.Observer {
    public final ArtistFragment owner;

    @Override
    public void onChanged(Object value) {
        ArrayList items = (ArrayList) value;
        if (items != null) {
            owner.adapter.submitList(items);
        }
    }

    public PlaylistAdapterObserver(ArtistFragment owner) {
        this.owner = owner;
    }
}
