/*
 * Forwards each non-null list from observed LiveData to the owning PlaylistsPresenter's adapter.
 */
package app.ui;

import java.util.ArrayList;

public class AlbumListObserver5 implements androidx.lifecycle.Observer {
	public final PlaylistsPresenter owner;

	public AlbumListObserver5(PlaylistsPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(Object listener) {
		ArrayList listen = (ArrayList) listener;
		if (listen != null) {
			androidx.recyclerview.widget.ListAdapter adapter = owner.adapter;
			if (adapter == null) {
				throw null;
			}
			// A copy is submitted because ListAdapter skips a list identical to the one it already
			// holds.
			adapter.submitList(new ArrayList<>(listen));
		}
	}
}
