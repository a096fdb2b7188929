/*
 * Handles MainScreenFragment's song list. A null value scrolls secondList back to position 0, and
 * a non-null list goes to secondAdapter through submitSongInfos.
 */
package app.ui;

import java.util.ArrayList;

public class EmptyStateObserver implements androidx.lifecycle.Observer {
    public final MainScreenFragment owner;

    public EmptyStateObserver(MainScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList songs = (ArrayList) o;
        if (songs == null) {
            owner.binding.secondList.scrollToPosition(0);
        } else {
            owner.secondAdapter.submitSongInfos(songs);
        }
    }
}
