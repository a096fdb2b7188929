/*
 * Switches the liked-songs screen between its empty view and its song list as the song list
 * LiveData changes, feeding non-empty lists into ratingAdapter.
 */
package app.ui;

import java.util.ArrayList;

public class FavoritesObserver implements androidx.lifecycle.Observer {
    public final PlaylistScreenView owner;

    public FavoritesObserver(final PlaylistScreenView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final ArrayList list = (ArrayList)o;
        if (list != null) {
            // 0 is View.VISIBLE and 8 is View.GONE. An empty list shows only the empty view and
            // submits nothing, so the adapter keeps its earlier items while hidden.
            if (list.size() == 0) {
                this.owner.binding.emptyDataBinding.emptyView.setVisibility(0);
                this.owner.binding.secondaryRecycler.setVisibility(8);
            }
            else {
                this.owner.binding.emptyDataBinding.emptyView.setVisibility(8);
                this.owner.binding.secondaryRecycler.setVisibility(0);
                this.owner.ratingAdapter.submitSongInfos(list);
            }
        }
    }
}
