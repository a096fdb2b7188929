package app.viewmodel;

import androidx.lifecycle.Observer;


import java.util.ArrayList;
import java.util.List;

/**
 * Every list that arrives passes through filterByCategory before it is set on videos.
 */
public class ListObserver implements Observer {
    public final VideoListViewModel2 owner;

    public ListObserver(VideoListViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        List songMediaInfos = (List) value;
        owner.videos.setValue(owner.filterByCategory((ArrayList) songMediaInfos));
    }
}
