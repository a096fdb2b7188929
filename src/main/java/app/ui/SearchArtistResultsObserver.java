package app.ui;

import java.util.ArrayList;

import adapter.ArtistAdapter;

/**
 * Shows the paged artist list of the search screen's artists filter in its list, attaching the
 * artist adapter first unless it is already there. Null emissions are ignored.
 */
public class SearchArtistResultsObserver implements androidx.lifecycle.Observer {
    public final SearchFragment owner;

    public SearchArtistResultsObserver(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList artists = (ArrayList) o;
        if (artists != null) {
            if (!(owner.binding.recyclerView.getAdapter() instanceof ArtistAdapter)) {
                owner.binding.recyclerView.setAdapter(owner.videosAdapter);
            }
            owner.videosAdapter.submitList(new ArrayList<>(artists));
        }
    }
}
