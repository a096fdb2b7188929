/*
 * Observer that passes the list result through the owner's filterSongs before storing it as songs,
 * unlike ArrayListResultObserver, which stores it unfiltered.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class ListResultObserver implements Observer {
	public final SongListViewModel owner;

	public ListResultObserver(SongListViewModel owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(Object result) {
		List songMedia = (List) result;
		this.owner.songs.setValue(this.owner.filterSongs((ArrayList) songMedia));
	}
}
