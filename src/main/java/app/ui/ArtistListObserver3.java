package app.ui;

import java.util.ArrayList;

public class ArtistListObserver3 implements g0.p.r_2 {
	public final SearchFragment owner;

	public ArtistListObserver3(SearchFragment owner) {
		this.owner = owner;
	}

	@Override
	public void d(Object listeners) {
		ArrayList albums = (ArrayList) listeners;
		if (albums != null) {
			g0.s.d.v_2 albumsAdapter = owner.albumsAdapter;
			if (albumsAdapter == null) {
				throw null;
			}
			// A null emission leaves the albums adapter as it was; otherwise it gets its own copy
			// of the list.
			albumsAdapter.o(new ArrayList<>(albums));
		}
	}
}
