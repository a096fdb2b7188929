package app.ui;

import java.util.ArrayList;

public class FavoriteListObserver implements g0.p.r_2 {
    public final LibraryFragment3 owner;

    public FavoriteListObserver(LibraryFragment3 parent) {
        owner = parent;
    }

    @Override
    public void d(Object o) {
        ArrayList items = (ArrayList) o;
        if (items != null) {
            owner.chipAdapter.submitChips(items);
        }
    }
}
