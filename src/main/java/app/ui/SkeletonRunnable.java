package app.ui;

import android.widget.RelativeLayout;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;

import music.radio.ava.R;

/**
 * Swaps the song content for a skeleton placeholder, then starts observing the song data.
 */
public class SkeletonRunnable implements Runnable {
    public final PlayerFragment owner;

    public SkeletonRunnable(final PlayerFragment owner) {
        this.owner = owner;
    }

    // Shows a shimmering skeleton in place of the song content, then starts observing the song data
    @Override
    public void run() {
        final PlayerFragment owner = this.owner;
        final RelativeLayout contentLayout = owner.binding.contentLayout;
        // The content is swapped for frg_song_skeleton, wrapped in a shimmer, in the same slot of
        // its parent. A content layout with no parent only logs, and nothing is swapped, but the
        // observers are still attached.
        final ViewSkeletonScreen skeletonScreen = Skeleton.bind(contentLayout).load(R.layout.frg_song_skeleton).show();
        // Stored even when no skeleton could be shown.
        owner.adapterHelper = skeletonScreen;
        // The observers attach only after the skeleton is in place.
        this.owner.viewModel.mediaInfo.observe(this.owner.lifecycleOwner, new MediaInfoObserver(this.owner));
        this.owner.viewModel.comingSoon.observe(this.owner.lifecycleOwner, new ComingSoonObserver(this.owner));
    }
}
