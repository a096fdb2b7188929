/*
 * Lifecycle observer passing each non-null song list from a LibraryFragment2's view model to its
 * adapter through submitSongInfos; null is ignored.
 */
package app.ui;

import java.util.ArrayList;

public class GenreListObserver2 implements androidx.lifecycle.Observer {
    public final LibraryFragment2 fragment;

    public GenreListObserver2(LibraryFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        ArrayList list = (ArrayList) o;
        if (list != null) {
            fragment.adapter.submitSongInfos(list);
        }
    }
}
