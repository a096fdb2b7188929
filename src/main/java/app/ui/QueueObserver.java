/*
 * Passes each non-null list emitted to the home presenter's songAdapter through submitSongs; null
 * emissions are ignored.
 */
package app.ui;

import java.util.ArrayList;

public class QueueObserver implements androidx.lifecycle.Observer {
    public final HomePresenter owner;

    public QueueObserver(final HomePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final ArrayList list = (ArrayList)o;
        if (list != null) {
            this.owner.songAdapter.submitSongs(list);
        }
    }
}
