/*
 * Submits a shallow copy of each non-null video list, so the adapter never holds the same list
 * instance that the LiveData emitted.
 */
package app.ui;

import java.util.ArrayList;

public class SongListObserver implements androidx.lifecycle.Observer {
    public final VideoFragment owner;

    @Override
    public void onChanged(Object value) {
        ArrayList songs = (ArrayList) value;
        if (songs != null) {
            owner.videoAdapter.submitList(new ArrayList<>(songs));
        }
    }

    public SongListObserver(VideoFragment owner) {
        this.owner = owner;
    }
}
