package app.ui;

import java.util.ArrayList;

public class PlaylistListObserver2 implements g0.p.r_2 {
    public final AlbumsFragment owner;

    public PlaylistListObserver2(AlbumsFragment parent) {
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
