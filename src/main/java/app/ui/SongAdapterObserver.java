/*
 * On each non-null list, sets headerAdapter as the recycler's adapter, replacing whatever was
 * there, and then submits the list to it.
 */
package app.ui;

import java.util.ArrayList;

public class SongAdapterObserver implements androidx.lifecycle.Observer {
    public final ListFragment owner;

    @Override
    public void onChanged(Object value) {
        ArrayList songs = (ArrayList) value;
        if (songs != null) {
            owner.binding.recyclerView.setAdapter(owner.headerAdapter);
            owner.headerAdapter.submitList(songs);
        }
    }

    public SongAdapterObserver(ListFragment owner) {
        this.owner = owner;
    }
}
