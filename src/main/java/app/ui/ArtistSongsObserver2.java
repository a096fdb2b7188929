package app.ui;

import java.util.ArrayList;

public class ArtistSongsObserver2 implements androidx.lifecycle.Observer {
	public final ArtistSongsFragment owner;

	public ArtistSongsObserver2(ArtistSongsFragment owner) {this.owner = owner;}

	@Override
	public void onChanged(Object array) {
		ArrayList arrayList = (ArrayList) array;
		// A null list leaves allSongsAdapter untouched and scrolls the recycler view to the top
		// instead.
		if (arrayList == null) {
			owner.binding.recyclerView.scrollToPosition(0);
		} else {
			owner.allSongsAdapter.setItems(arrayList);
		}
	}
}
