/*
 * Forwards each non-null list from observed LiveData to the owning SearchFragment's albumsAdapter;
 * a null adapter raises NullPointerException.
 */
package app.ui;

import java.util.ArrayList;

public class ArtistListObserver3 implements androidx.lifecycle.Observer {
	public final SearchFragment owner;

	public ArtistListObserver3(SearchFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(Object listeners) {
		ArrayList albums = (ArrayList) listeners;
		if (albums != null) {
			androidx.recyclerview.widget.ListAdapter albumsAdapter = owner.albumsAdapter;
			if (albumsAdapter == null) {
				throw null;
			}
			// Copying gives ListAdapter a new instance to diff against the current one.
			albumsAdapter.submitList(new ArrayList<>(albums));
		}
	}
}
