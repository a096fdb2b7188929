/*
 * Feeds video lists into the related-media sheet's shared recycler. The video adapter is attached
 * only when a different adapter is showing.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import adapter.VideoInfoAdapter;

public class AlbumSongsObserver implements Observer {
    public final RelatedMediaPresenter owner;

    public AlbumSongsObserver(RelatedMediaPresenter fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        ArrayList videos = (ArrayList) result;
        if (videos != null) {
            if (!(owner.binding.recyclerView.getAdapter() instanceof VideoInfoAdapter)) {
                owner.binding.recyclerView.setAdapter(owner.albumAdapter);
            }
            // A new list instance is passed each time, so a list that was changed in place and
            // emitted again is not the same object the adapter last received.
            owner.albumAdapter.submitList(new ArrayList<>(videos));
        }
    }
}
