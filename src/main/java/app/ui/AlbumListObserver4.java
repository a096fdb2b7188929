/*
 * Lifecycle observer that passes each non-null list it receives to an ArtistDetailFragment's chip
 * adapter; a null value leaves the adapter as it was.
 */
package app.ui;

import java.util.ArrayList;

public class AlbumListObserver4 implements androidx.lifecycle.Observer {
    public final ArtistDetailFragment fragment;

    public AlbumListObserver4(ArtistDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList chips = (ArrayList) o;
        if (null != chips) {
            fragment.adapter.submitChips(chips);
        }
    }
}
