/*
 * Lifecycle observer passing each non-null list from a ChartFragment's videos to its headerAdapter
 * through setItems; null is ignored.
 */
package app.ui;

import java.util.ArrayList;

public class RadioListObserver implements androidx.lifecycle.Observer {
    public final ChartFragment fragment;

    public RadioListObserver(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList songs = (ArrayList) o;
        if (null != songs) {
            fragment.headerAdapter.setItems(songs);
        }
    }
}
