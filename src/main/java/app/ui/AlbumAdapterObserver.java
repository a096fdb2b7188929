/*
 * Pushes album lists into the browse screen's shared recycler. If another adapter is showing, the
 * recycler is switched to the album adapter first.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import adapter.AlbumAdapter;

public class AlbumAdapterObserver implements Observer {
    public final BrowserFragment owner;

    public AlbumAdapterObserver(BrowserFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        ArrayList albums = (ArrayList) result;
        // A null value is ignored, so the current list stays on screen.
        if (albums != null) {
            if (!(owner.binding.recyclerView.getAdapter() instanceof AlbumAdapter)) {
                owner.binding.recyclerView.setAdapter(owner.albumAdapter);
            }
            owner.albumAdapter.submitAlbums(albums);
        }
    }
}
