package app.ui;

import java.util.ArrayList;

/**
 * Sets video lists on ChartFragment's headerAdapter. A null emission keeps the old items.
 */
public class RadioListObserver implements g0.p.r_2 {
    public final ChartFragment fragment;

    public RadioListObserver(ChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ArrayList songs = (ArrayList) o;
        if (null != songs) {
            fragment.headerAdapter.setItems(songs);
        }
    }
}
