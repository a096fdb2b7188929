/*
 * Feeds the add-to-playlist sheet's playlist list. On each non-null change, a new ArrayList copy
 * of the observed list goes to the owner's adapter, so the adapter never holds the view model's
 * own list object.
 */
package app.ui;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public class AlbumListObserver2 implements Observer {
    public final PlaylistFragment owner;

    public AlbumListObserver2(PlaylistFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList albumItems = (ArrayList) o;
        if (albumItems != null) {
            owner.adapter.submitList(new ArrayList<>(albumItems));
        }
    }
}
