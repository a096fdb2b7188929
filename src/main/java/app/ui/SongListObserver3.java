/*
 * Lifecycle observer that passes every value it receives, null included, straight to a
 * SearchFragment2 adapter's submitStrings.
 */
package app.ui;

import java.util.ArrayList;

public class SongListObserver3 implements androidx.lifecycle.Observer {
    public final SearchFragment2 fragment;

    public SongListObserver3(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList songs = (ArrayList) o;
        fragment.adapter.submitStrings(songs);
    }
}
