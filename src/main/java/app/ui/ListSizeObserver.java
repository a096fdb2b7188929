/*
 * Passes each emitted list to the owner's listAdapter but skips null and empty emissions, so an
 * empty list leaves the previous items on screen.
 */
package app.ui;

import java.util.ArrayList;

public class ListSizeObserver implements androidx.lifecycle.Observer {
    public final ListFragment owner;

    @Override
    public void onChanged(Object value) {
        ArrayList songs = (ArrayList) value;
        if (songs != null) {
            if (songs.size() == 0)
                return;
            owner.listAdapter.submitItems(songs);
        }
    }

    public ListSizeObserver(ListFragment owner) {
        this.owner = owner;
    }
}
