/*
 * Shows song lists in the related-media sheet. When the shared recycler holds a non-song adapter,
 * it is switched to the track adapter before the songs are submitted.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import adapter.SongInfoAdapter;

public class ArtistSongsObserver implements Observer {
    public final RelatedMediaPresenter owner;

    public ArtistSongsObserver(RelatedMediaPresenter fragment) {
        owner = fragment;
    }

    @Override
    public void onChanged(Object result) {
        ArrayList songs = (ArrayList) result;
        // Null values are skipped, so the recycler keeps whatever it showed.
        if (songs != null) {
            if (!(owner.binding.recyclerView.getAdapter() instanceof SongInfoAdapter)) {
                owner.binding.recyclerView.setAdapter(owner.trackAdapter);
            }
            owner.trackAdapter.submitSongInfos(songs);
        }
    }
}
