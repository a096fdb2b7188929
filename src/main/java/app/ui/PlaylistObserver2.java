/*
 * Loads video lists into TabbedScreenFragment's recycler. For a non-null list it installs
 * songAdapter unless the current adapter is already a VideoAdapter, then gives the list to
 * songAdapter through setItems. A null value changes nothing.
 */
package app.ui;

import java.util.ArrayList;

import adapter.VideoAdapter;

public class PlaylistObserver2 implements androidx.lifecycle.Observer {
    public final TabbedScreenFragment owner;

    public PlaylistObserver2(TabbedScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList list = (ArrayList) o;
        if (list != null) {
            if (!(owner.binding.recycler.getAdapter() instanceof VideoAdapter))
                owner.binding.recycler.setAdapter(owner.songAdapter);
            owner.songAdapter.setItems(list);
        }
    }
}
