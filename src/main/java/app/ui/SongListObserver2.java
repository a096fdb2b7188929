/*
 * Shows latest videos in the browse screen. When the shared recycler holds anything but a
 * VideoAdapter, it installs the owner's trackAdapter, then hands it the list through setItems.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import adapter.VideoAdapter;

public class SongListObserver2 implements Observer {
    public final BrowserFragment owner;

    public SongListObserver2(BrowserFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        ArrayList songs = (ArrayList) result;
        if (songs != null) {
            if (!(owner.binding.recyclerView.getAdapter() instanceof VideoAdapter)) {
                owner.binding.recyclerView.setAdapter(owner.trackAdapter);
            }
            owner.trackAdapter.setItems(songs);
        }
    }
}
