package app.ui;

import java.util.ArrayList;

/**
 * Submits a copy of each non-null list to albumAdapter. A null albumAdapter throws
 * NullPointerException.
 */
public class UpdateListObserver implements g0.p.r_2 {
    public final MyPlaylistsViewModel owner;

    public UpdateListObserver(final MyPlaylistsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void d(final Object o) {
        final ArrayList list = (ArrayList)o;
        if (list != null) {
            final g0.s.d.v_2 albumAdapter = this.owner.albumAdapter;
            if (albumAdapter == null) {
                throw null;
            }
            albumAdapter.o(new ArrayList<>(list));
        }
    }
}
