package app.ui;

import java.util.ArrayList;

/**
 * Forwards each emitted list to the search fragment's adapter. A null value is passed on as is.
 */
public class SongListObserver3 implements g0.p.r_2 {
    public final SearchFragment2 fragment;

    public SongListObserver3(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ArrayList songs = (ArrayList) o;
        fragment.adapter.submitStrings(songs);
    }
}
