/*
 * Feeds each non-null list emitted by a LiveData into the owning presenter's songAdapter,
 * attaching that adapter to primaryRecycler first; null emissions are ignored.
 */
package app.ui;

import java.util.ArrayList;

public class AlbumsObserver implements androidx.lifecycle.Observer {
    public final ListenLaterPresenter owner;

    public AlbumsObserver(final ListenLaterPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final ArrayList list = (ArrayList)o;
        if (list != null) {
            this.owner.binding.primaryRecycler.setAdapter(this.owner.songAdapter);
            this.owner.songAdapter.submitList(list);
        }
    }
}
