/*
 * Hands each non-null list from observed LiveData to the owning VideoFragment's videoAdapter
 * through setItems; null lists are ignored.
 */
package app.ui;

import java.util.ArrayList;

public class VideoListObserver implements androidx.lifecycle.Observer {
	public final VideoFragment owner;

	public VideoListObserver(VideoFragment owner) {this.owner = owner;}

	@Override
	public void onChanged(Object videos) {
		ArrayList video = (ArrayList) videos;
		if (video != null) {
			owner.videoAdapter.setItems(video);
		}
	}
}
