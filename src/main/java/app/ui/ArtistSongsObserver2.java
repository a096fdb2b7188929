package app.ui;

import java.util.ArrayList;

public class ArtistSongsObserver2 implements androidx.lifecycle.Observer {
	public final ArtistSongsFragment owner;

	public ArtistSongsObserver2(ArtistSongsFragment owner) {this.owner = owner;}

	@Override
	public void onChanged(Object array) {
		ArrayList arrayList = (ArrayList) array;
		// A null list leaves allSongsAdapter untouched and calls j0(0) on the recycler view
		// instead.
		if (arrayList == null) {
			owner.binding.recyclerView.j0(0);
		} else {
			owner.allSongsAdapter.setItems(arrayList);
		}
	}
}
