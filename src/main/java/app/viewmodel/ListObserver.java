package app.viewmodel;

import androidx.lifecycle.Observer;


import java.util.ArrayList;
import java.util.List;

/**
 * Every list that arrives passes through filterSongs before it is set on songs.
 */
public class ListObserver implements Observer {
    public final SongListViewModel owner;

    public ListObserver(SongListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object value) {
        List songMediaInfos = (List) value;
        owner.songs.l(owner.filterSongs((ArrayList) songMediaInfos));
    }
}
