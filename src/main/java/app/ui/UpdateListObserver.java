/*
 * Sends each non-null list emission to the owning view model's albumAdapter; null emissions are
 * ignored.
 */
package app.ui;

import java.util.ArrayList;

public class UpdateListObserver implements androidx.lifecycle.Observer {
    public final MyPlaylistsViewModel owner;

    public UpdateListObserver(final MyPlaylistsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final ArrayList list = (ArrayList)o;
        if (list != null) {
            final androidx.recyclerview.widget.ListAdapter albumAdapter = this.owner.albumAdapter;
            if (albumAdapter == null) {
                throw null;
            }
            // A copy is submitted because ListAdapter skips diffing when given the list instance
            // it already holds.
            albumAdapter.submitList(new ArrayList<>(list));
        }
    }
}
