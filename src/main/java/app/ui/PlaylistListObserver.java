/*
 * Submits each non-null filters list from the playlists screen to its chip adapter. A null value
 * leaves the chips unchanged.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class PlaylistListObserver implements Observer {
    public final MyPlaylistsViewModel owner;

    public PlaylistListObserver(MyPlaylistsViewModel fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        ArrayList playlists = (ArrayList) result;
        if (playlists != null) {
            owner.songAdapter.submitList(playlists);
        }
    }
}
