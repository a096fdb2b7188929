/*
 * Sets up the downloads tab toggle: it selects the tracks button, then maps later selections to
 * view pager pages.
 */
package app.ui;

import app.ui.binding.DownloadsTabsBinding;

import androidx.viewpager.widget.ViewPager;

public class ThemeSelectRunnable implements Runnable {
	public final ContentPresenter fragment;

	public ThemeSelectRunnable(ContentPresenter fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		DownloadsTabsBinding downloadsTabsBinding = fragment.binding;
		// The tracks button is selected before the listener is installed, so this first selection
		// does not pass through the mapping below.
		downloadsTabsBinding.toggleGroup.selectButton(downloadsTabsBinding.btnTracks.getId());
		fragment.binding.toggleGroup.setOnSelectListener(checkedButton -> {
			ViewPager pager;
			int currentItem;
			// Tracks maps to page 0, videos to 1, albums to 2, and any other button to 3.
			if (checkedButton.getId() == fragment.binding.btnTracks.getId()) {
				pager = fragment.binding.viewPager;
				currentItem = 0;
			} else if (checkedButton.getId() == fragment.binding.btnVideos.getId()) {
				pager = fragment.binding.viewPager;
				currentItem = 1;
			} else if (checkedButton.getId() == fragment.binding.btnAlbums.getId()) {
				pager = fragment.binding.viewPager;
				currentItem = 2;
			} else {
				pager = fragment.binding.viewPager;
				currentItem = 3;
			}
			pager.setCurrentItem(currentItem);
			// The listener is a Kotlin function type, so the lambda returns Unit.
			return kotlin.Unit.INSTANCE;
		});
	}
}
