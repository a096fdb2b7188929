/*
 * Lifecycle observer passing each non-null list it receives to a SongsFragment's adapter through
 * submitItems; null is ignored.
 */
package app.ui;

import java.util.ArrayList;

public class PlaylistObserver3 implements androidx.lifecycle.Observer {
    public final SongsFragment fragment;

    public PlaylistObserver3(SongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList songs = (ArrayList) o;
        if (null != songs) {
            fragment.adapter.submitItems(songs);
        }
    }
}
