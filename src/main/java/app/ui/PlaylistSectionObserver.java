/*
 * Shows each non-null list emitted for the search screen through chartsAdapter.setItems. It first
 * puts chartsAdapter on the recycler unless the current adapter is a VideoAdapter.
 */
package app.ui;

import java.util.ArrayList;

import adapter.VideoAdapter;

public class PlaylistSectionObserver implements androidx.lifecycle.Observer {
    public final SearchFragment owner;

    @Override
    public void onChanged(Object value) {
        ArrayList videos = (ArrayList) value;
        if (videos != null) {
            if (!(owner.binding.recyclerView.getAdapter() instanceof VideoAdapter)) {
                owner.binding.recyclerView.setAdapter(owner.chartsAdapter);

            }
            owner.chartsAdapter.setItems(videos);

        }
    }

    public PlaylistSectionObserver(SearchFragment owner) {
        this.owner = owner;
    }
}
