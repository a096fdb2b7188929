/*
 * Lifecycle observer that passes each non-null list it receives to an ArtistsFragment's
 * chipAdapter through submitChips; a null value leaves the adapter unchanged.
 */
package app.ui;

import java.util.ArrayList;

public class ArtistAlbumsObserver implements androidx.lifecycle.Observer {
    public final ArtistsFragment fragment;

    public ArtistAlbumsObserver(ArtistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList albumInfos = (ArrayList) o;
        if (null != albumInfos) {
            fragment.chipAdapter.submitChips(albumInfos);
        }
    }
}
