/*
 * Lifecycle observer passing each non-null list from a ChartFragment's categories to its chip
 * adapter; null is ignored.
 */
package app.ui;

import java.util.ArrayList;

public class ArtistListObserver implements androidx.lifecycle.Observer {
    public final ChartFragment fragment;

    public ArtistListObserver(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList chips = (ArrayList) o;
        if (null != chips) {
            fragment.adapter.submitChips(chips);
        }
    }
}
