package app.ui;

import java.util.ArrayList;

public class FilterListObserver implements g0.p.r_2 {
    public final MediaListFragment owner;

    public FilterListObserver(MediaListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void d(Object o) {
        // A null list is ignored. Otherwise the adapter gets a new ArrayList copy of it.
        ArrayList list = (ArrayList) o;
        if (list != null) {
            g0.s.d.v_2 adapter = owner.adapter;
            adapter.o(new ArrayList<>(list));
        }
    }
}
