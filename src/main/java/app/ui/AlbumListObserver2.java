package app.ui;

import java.util.ArrayList;

import g0.p.r_2;

public class AlbumListObserver2 implements r_2 {
    public final PlaylistFragment owner;

    public AlbumListObserver2(PlaylistFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object o) {
        ArrayList albumItems = (ArrayList) o;
        if (albumItems != null) {
            // Null is ignored; the adapter receives a copy, not the observed list itself.
            owner.adapter.o(new ArrayList<>(albumItems));
        }
    }
}
