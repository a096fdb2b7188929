/*
 * Shows album search results in the search screen's first recycler. For each non-null list, it
 * puts resultsAdapter back if that recycler holds no AlbumAdapter, then submits the list to
 * resultsAdapter.
 */
package app.ui;

import java.util.ArrayList;

import adapter.AlbumAdapter;
import androidx.lifecycle.Observer;

public class SearchArtistsObserver implements Observer {
    public final SearchFragment owner;

    public SearchArtistsObserver(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList artistItems = (ArrayList) o;
        if (artistItems != null) {
            if (!(owner.binding.recyclerFirst.getAdapter() instanceof AlbumAdapter))
                owner.binding.recyclerFirst.setAdapter(owner.resultsAdapter);
            owner.resultsAdapter.submitAlbums(artistItems);
        }
    }
}
