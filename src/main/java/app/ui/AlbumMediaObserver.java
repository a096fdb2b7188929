package app.ui;

import java.util.ArrayList;

/**
 * Hands each non-null album list of the downloaded albums screen to its album adapter. Null
 * emissions are ignored.
 */
public class AlbumMediaObserver implements androidx.lifecycle.Observer {
    public final MusicListFragment owner;

    public AlbumMediaObserver(MusicListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList albums = (ArrayList) o;
        if (albums != null) {
            owner.albumAdapter.submitAlbums(albums);
        }
    }
}
