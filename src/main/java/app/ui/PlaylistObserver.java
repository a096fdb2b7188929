package app.ui;

import java.util.ArrayList;

public class PlaylistObserver implements g0.p.r_2 {
    public final MainListFragment owner;

    /**
     * A null value is ignored, so the adapter keeps its previous items. An empty list is passed
     * through.
     */
    @Override
    public void d(Object value) {
        ArrayList songs = (ArrayList) value;
        if (songs != null) {
            owner.adapter.submitItems(songs);
        }

    }

    public PlaylistObserver(MainListFragment owner) {
        this.owner = owner;
    }
}
