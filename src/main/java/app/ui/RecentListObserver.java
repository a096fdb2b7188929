/*
 * Submits each non-null playlist list to the owning LibraryFragment3's playlistAdapter as a new
 * ArrayList, so the adapter never holds the emitted list object itself.
 */
package app.ui;

import java.util.ArrayList;

public class RecentListObserver implements androidx.lifecycle.Observer {
    public final LibraryFragment3 owner;

    public RecentListObserver(LibraryFragment3 parent) {
        owner = parent;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList albums = (ArrayList) o;
        if (albums != null) {
            owner.playlistAdapter.submitList(new ArrayList<>(albums));
        }
    }
}
