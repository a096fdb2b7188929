package app.ui;

import java.util.ArrayList;

/**
 * Sends item lists to SongsFragment's adapter. Null emissions are skipped.
 */
public class PlaylistObserver3 implements g0.p.r_2 {
    public final SongsFragment fragment;

    public PlaylistObserver3(SongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        ArrayList songs = (ArrayList) o;
        if (null != songs) {
            fragment.adapter.submitItems(songs);
        }
    }
}
