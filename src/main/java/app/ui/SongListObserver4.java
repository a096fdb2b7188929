/*
 * Hands each non-null list from observed LiveData to the owning ArtistSongsFragment's songsAdapter
 * through setItems; a null list is ignored.
 */
package app.ui;

import java.util.ArrayList;

public class SongListObserver4 implements androidx.lifecycle.Observer {
    public final ArtistSongsFragment owner;

    public SongListObserver4(ArtistSongsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object list) {
        ArrayList lists = (ArrayList) list;
        if (lists != null) {
            owner.songsAdapter.setItems(lists);
        }
    }
}
