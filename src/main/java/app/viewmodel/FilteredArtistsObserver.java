/*
 * Applies the owner's current filter and following states to each artist list that the local store
 * emits, then writes the result into the owner's artistsSource. The emitted List must be an
 * ArrayList, because it is cast before filtering.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import app.media.cache.CachedArtist;

public class FilteredArtistsObserver implements Observer<List<CachedArtist>> {

    public final FollowedArtistsViewModel owner;

    public FilteredArtistsObserver(FollowedArtistsViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<CachedArtist> artists) {
        owner.artistsSource.setValue(
                owner.filterArtists((ArrayList<CachedArtist>) artists));
    }
}
