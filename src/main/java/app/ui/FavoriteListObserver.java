/*
 * Hands each non-null list emitted to it to the owning LibraryFragment3's chipAdapter via
 * submitChips; a null emission changes nothing.
 */
package app.ui;

import java.util.ArrayList;

public class FavoriteListObserver implements androidx.lifecycle.Observer {
    public final LibraryFragment3 owner;

    public FavoriteListObserver(LibraryFragment3 parent) {
        owner = parent;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList items = (ArrayList) o;
        if (items != null) {
            owner.chipAdapter.submitChips(items);
        }
    }
}
