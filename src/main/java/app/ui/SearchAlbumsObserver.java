/*
 * Lifecycle observer passing each non-null list from an ArtistDetailFragment's filteredMedia to
 * its headerAdapter through submitSongs; null is ignored.
 */
package app.ui;

import java.util.ArrayList;

public class SearchAlbumsObserver implements androidx.lifecycle.Observer {
    public final ArtistDetailFragment fragment;

    public SearchAlbumsObserver(ArtistDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList songs = (ArrayList) o;
        if (null != songs) {
            fragment.headerAdapter.submitSongs(songs);
        }
    }
}
