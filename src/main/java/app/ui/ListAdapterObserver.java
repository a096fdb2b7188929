/*
 * Pushes each non-null list emission into the browser's bannerAdapter, attaching that adapter to
 * recyclerView only when the list is not already showing a SongAdapter.
 */
package app.ui;

import java.util.ArrayList;

import adapter.SongAdapter;

public class ListAdapterObserver implements androidx.lifecycle.Observer {
    public final BrowserFragment owner;

    public ListAdapterObserver(final BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final ArrayList list = (ArrayList)o;
        if (list != null) {
            if (!(this.owner.binding.recyclerView.getAdapter() instanceof SongAdapter)) {
                final BrowserFragment owner = this.owner;
                owner.binding.recyclerView.setAdapter(owner.bannerAdapter);
            }
            final androidx.recyclerview.widget.ListAdapter bannerAdapter = this.owner.bannerAdapter;
            if (bannerAdapter == null) {
                throw null;
            }
            // A fresh copy is submitted because ListAdapter skips diffing when handed the same
            // list instance it already holds, so in-place changes would otherwise not show.
            bannerAdapter.submitList(new ArrayList<>(list));
        }
    }
}
