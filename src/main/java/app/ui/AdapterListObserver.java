/*
 * Feeds song lists into TabbedScreenFragment's shared recycler. On a non-null list it installs
 * artistAdapter only when the current adapter is not a SongAdapter2, then passes the songs to
 * artistAdapter. A null value is ignored.
 */
package app.ui;

import java.util.ArrayList;

import adapter.SongAdapter2;

public class AdapterListObserver implements androidx.lifecycle.Observer {
    public final TabbedScreenFragment owner;

    public AdapterListObserver(TabbedScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList list = (ArrayList) o;
        if (list != null) {
            if (!(owner.binding.recycler.getAdapter() instanceof SongAdapter2))
                owner.binding.recycler.setAdapter(owner.artistAdapter);
            owner.artistAdapter.submitSongs(list);
        }
    }
}
