/*
 * Hands each non-null list emitted for the home screen to the adapter's submitSongInfos as the
 * same list object. Null values are ignored.
 */
package app.ui;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

public class PlaylistsObserver implements Observer {
    public final HomeScreenFragment owner;

    public PlaylistsObserver(HomeScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList items = (ArrayList) o;
        if (items != null) {
            owner.adapter.submitSongInfos(items);
        }
    }
}
