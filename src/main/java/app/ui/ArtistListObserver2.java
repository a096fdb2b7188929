package app.ui;

import java.util.ArrayList;

public class ArtistListObserver2 implements g0.p.r_2 {
    public final ArtistsFragment owner;

    public ArtistListObserver2(ArtistsFragment parent) {
        owner = parent;
    }

    @Override
    public void d(Object o) {
        ArrayList items = (ArrayList) o;
        if (items != null) {
            owner.videoAdapter.setItems(items);
        }
    }
}
