/*
 * Shows search results in the browser's list: each non-null emission goes into topAdapter through
 * submitSongs, and null emissions are ignored.
 */
package app.ui;

import java.util.ArrayList;

import adapter.SongAdapter2;

public class SearchResultsObserver implements androidx.lifecycle.Observer {
    public final BrowserFragment owner;

    public SearchResultsObserver(final BrowserFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final ArrayList list = (ArrayList)o;
        if (list != null) {
            // topAdapter is attached only when the list's current adapter is not a SongAdapter2,
            // so repeated results do not re-attach it.
            if (!(this.owner.binding.recyclerView.getAdapter() instanceof SongAdapter2)) {
                final BrowserFragment owner = this.owner;
                owner.binding.recyclerView.setAdapter(owner.topAdapter);
            }
            this.owner.topAdapter.submitSongs(list);
        }
    }
}
