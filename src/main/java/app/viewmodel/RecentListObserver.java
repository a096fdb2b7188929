/*
 * Passes each changed list from the observed LiveData through the owner's filterPlaylists and
 * stores the result in mediatorPlaylists.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class RecentListObserver implements Observer {
    public final PlaylistsViewModel owner;

    @Override
    public void onChanged(Object userPlaylists) {
        owner.mediatorPlaylists.setValue(owner.filterPlaylists((ArrayList) userPlaylists));
    }

    public RecentListObserver(PlaylistsViewModel owner) {
        this.owner = owner;
    }
}
