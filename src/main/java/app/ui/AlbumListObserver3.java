/*
 * Forwards each non-null album list to the home screen's album adapter, which setup has already
 * attached to the second list.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class AlbumListObserver3 implements Observer {
    public final HomePresenter owner;

    public AlbumListObserver3(HomePresenter fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        ArrayList albums = (ArrayList) result;
        if (albums != null) {
            owner.albumAdapter.submitAlbums(albums);
        }
    }
}
