package app.ui;

import java.util.ArrayList;

public class SongListObserver4 implements g0.p.r_2 {
    public final ArtistSongsFragment owner;

    public SongListObserver4(ArtistSongsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object list) {
        ArrayList lists = (ArrayList) list;
        // Null emissions are ignored, so the adapter keeps its current songs.
        if (lists != null) {
            owner.songsAdapter.setItems(lists);
        }
    }
}
