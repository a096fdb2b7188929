/*
 * Copies each non-null video list emitted to it into the owning AlbumsFragment's videoAdapter with
 * setItems; null values are ignored.
 */
package app.ui;

import java.util.ArrayList;

public class PlaylistListObserver2 implements androidx.lifecycle.Observer {
    public final AlbumsFragment owner;

    public PlaylistListObserver2(AlbumsFragment parent) {
        owner = parent;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList items = (ArrayList) o;
        if (items != null) {
            owner.videoAdapter.setItems(items);
        }
    }
}
