/*
 * Passes each new list from the observed LiveData through the owner's filterPlaylists and stores
 * the result in its mediatorPlaylists.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class FavoriteListObserver implements Observer {
    public final PlaylistsViewModel owner;

    @Override
    public void onChanged(Object playlists) {
       owner.mediatorPlaylists.setValue(owner.filterPlaylists((ArrayList) playlists));
    }

    public FavoriteListObserver(PlaylistsViewModel owner) {
        this.owner = owner;
    }
}
