/*
 * Forwards each non-null video list emitted to it into the owning ArtistsFragment's videoAdapter;
 * null emissions are ignored.
 */
package app.ui;

import java.util.ArrayList;

public class ArtistListObserver2 implements androidx.lifecycle.Observer {
    public final ArtistsFragment owner;

    public ArtistListObserver2(ArtistsFragment parent) {
        owner = parent;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList items = (ArrayList) o;
        if (items != null) {
            owner.videoAdapter.setItems(items);
        }
    }
}
