package app.ui;

import java.util.ArrayList;

/**
 * Sends category chip lists to ChartFragment's chip adapter. Null emissions are skipped.
 */
public class ArtistListObserver implements g0.p.r_2 {
    public final ChartFragment fragment;

    public ArtistListObserver(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ArrayList chips = (ArrayList) o;
        if (null != chips) {
            fragment.adapter.submitChips(chips);
        }
    }
}
