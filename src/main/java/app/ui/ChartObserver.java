package app.ui;

import java.util.ArrayList;

import adapter.SongAdapter;

/**
 * Shows album results in TabbedScreenFragment's recycler using albumAdapter.
 */
public class ChartObserver implements g0.p.r_2 {
    public final TabbedScreenFragment owner;

    public ChartObserver(TabbedScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object o) {
        ArrayList albumMediaInfos = (ArrayList) o;
        if (albumMediaInfos != null) {
            // The adapter is swapped only when the current one is not a SongAdapter.
            if (!(owner.binding.recycler.getAdapter() instanceof SongAdapter))
                owner.binding.recycler.setAdapter(owner.albumAdapter);
            g0.s.d.v_2 albumAdapter = owner.albumAdapter;
            // The adapter gets a new ArrayList copy, never the observed list itself.
            albumAdapter.o(new ArrayList<>(albumMediaInfos));
        }
    }
}
