/*
 * Hands each non-null list from observed LiveData to the owning MusicListFragment's songAdapter
 * through setItems; a null list is ignored.
 */
package app.ui;

import java.util.ArrayList;

public class PlaylistObserver4 implements androidx.lifecycle.Observer {
	public final MusicListFragment owner;

	public PlaylistObserver4(MusicListFragment owner) {this.owner = owner;}

	@Override
	public void onChanged(Object array) {
		ArrayList arrayList = (ArrayList) array;
		if (arrayList != null) {
			owner.songAdapter.setItems(arrayList);
		}
	}
}
