/*
 * Puts album lists into TabbedScreenFragment's recycler. For a non-null list it installs
 * albumAdapter unless the current adapter is a SongAdapter, then submits the items.
 */
package app.ui;

import java.util.ArrayList;

import adapter.SongAdapter;

public class ChartObserver implements androidx.lifecycle.Observer {
    public final TabbedScreenFragment owner;

    public ChartObserver(TabbedScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList albumMediaInfos = (ArrayList) o;
        if (albumMediaInfos != null) {
            if (!(owner.binding.recycler.getAdapter() instanceof SongAdapter))
                owner.binding.recycler.setAdapter(owner.albumAdapter);
            androidx.recyclerview.widget.ListAdapter albumAdapter = owner.albumAdapter;
            // ListAdapter skips a submit whose list is the instance it already holds, so the copy
            // lets changes to a reused list reach the adapter.
            albumAdapter.submitList(new ArrayList<>(albumMediaInfos));
        }
    }
}
