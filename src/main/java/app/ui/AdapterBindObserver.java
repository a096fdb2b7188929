/*
 * Binds chart data to ChartsFragment: each non-null list passed to onChanged reattaches
 * songsAdapter to secondList and then submits the list to it, and a null value changes nothing.
 */
package app.ui;

import java.util.ArrayList;

public class AdapterBindObserver implements androidx.lifecycle.Observer {
    public final ChartsFragment owner;

    public AdapterBindObserver(ChartsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList chart = (ArrayList) o;
        if (chart != null) {
            owner.binding.secondList.setAdapter(owner.songsAdapter);
            owner.songsAdapter.submitList(chart);
        }
    }
}
