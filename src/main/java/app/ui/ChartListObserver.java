/*
 * Passes each non-null list emitted to it to the owning SearchFragment's artistsAdapter through
 * submitList; null values are skipped.
 */
package app.ui;

import java.util.ArrayList;

public class ChartListObserver implements androidx.lifecycle.Observer {
    public final SearchFragment owner;

    public ChartListObserver(SearchFragment parent) {
        owner = parent;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList list = (ArrayList) o;
        if (list != null) {
            owner.artistsAdapter.submitList(list);
        }
    }
}
