package app.ui;

import java.util.ArrayList;

/**
 * Sends filtered song lists to ArtistDetailFragment's headerAdapter. Null emissions are skipped.
 */
public class SearchAlbumsObserver implements g0.p.r_2 {
    public final ArtistDetailFragment fragment;

    public SearchAlbumsObserver(ArtistDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ArrayList songs = (ArrayList) o;
        if (null != songs) {
            fragment.headerAdapter.submitSongs(songs);
        }
    }
}
