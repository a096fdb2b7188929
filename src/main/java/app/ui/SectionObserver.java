package app.ui;

import java.util.ArrayList;

/**
 * Hands each non-null page list of an artist's albums to the album adapter as a fresh copy. Null
 * emissions are ignored.
 */
public class SectionObserver implements androidx.lifecycle.Observer {
    public final MainScreenView owner;

    public SectionObserver(MainScreenView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList albums = (ArrayList) o;
        if (albums != null) {
            owner.adapter.submitAlbums(albums);
        }
    }
}
