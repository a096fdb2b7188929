/*
 * Shows each non-null list emitted for the search screen through podcastsAdapter. If the recycler
 * does not already hold a SongAdapter2, it first installs podcastsAdapter on it.
 */
package app.ui;

import java.util.ArrayList;

import adapter.SongAdapter2;

public class AlbumListObserver implements androidx.lifecycle.Observer {
    public final SearchFragment owner;

    @Override
    public void onChanged(Object value) {
        ArrayList albums = (ArrayList) value;
        if (albums != null) {
            if (!(owner.binding.recyclerView.getAdapter() instanceof SongAdapter2)) {
                owner.binding.recyclerView.setAdapter(owner.podcastsAdapter);
            }

            owner.podcastsAdapter.submitSongs(albums);

        }
    }

    public AlbumListObserver(SearchFragment owner) {
        this.owner = owner;
    }
}
