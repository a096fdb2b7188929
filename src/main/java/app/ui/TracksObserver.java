package app.ui;

import java.util.ArrayList;

/**
 * Hands each non-null track list of the playlist page to its song adapter. Null emissions are
 * ignored.
 */
public class TracksObserver implements androidx.lifecycle.Observer {
    public final SongDetailView owner;

    public TracksObserver(SongDetailView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList tracks = (ArrayList) o;
        if (tracks != null) {
            owner.adapter.submitSongInfos(tracks);
        }
    }
}
