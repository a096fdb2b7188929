/*
 * Observer that casts the list result to ArrayList and stores it as the owner's songs value as-is,
 * with no filtering.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class ArrayListResultObserver implements Observer {

	public final SongListViewModel owner;

	public ArrayListResultObserver(SongListViewModel owner) {
		this.owner = owner;
	}

	@Override
	public void onChanged(Object result) {
		List songMedia = (List) result;
		this.owner.songs.setValue((ArrayList) songMedia);
	}
}
