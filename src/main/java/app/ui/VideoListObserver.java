package app.ui;

import java.util.ArrayList;

public class VideoListObserver implements g0.p.r_2 {
	public final VideoListFragment owner;

	public VideoListObserver(VideoListFragment owner) {this.owner = owner;}

	@Override
	public void d(Object videos) {
		ArrayList video = (ArrayList) videos;
		// Null emissions are ignored, so the adapter keeps its previous videos.
		if (video != null) {
			owner.videoAdapter.setItems(video);
		}
	}
}
