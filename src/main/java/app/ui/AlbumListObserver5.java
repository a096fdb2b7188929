package app.ui;

import java.util.ArrayList;

public class AlbumListObserver5 implements g0.p.r_2 {
	public final PlaylistListFragment owner;

	public AlbumListObserver5(PlaylistListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void d(Object listener) {
		ArrayList listen = (ArrayList) listener;
		if (listen != null) {
			g0.s.d.v_2 adapter = owner.adapter;
			if (adapter == null) {
				throw null;
			}
			// The adapter gets a new copy of the list, so it never shares the instance that was
			// emitted.
			adapter.o(new ArrayList<>(listen));
		}
	}
}
