/*
 * Click handler for HomeScreenFragment2. It opens PodcastsFragment in frame_activity_main with the
 * new podcasts from homeViewModel.homeData, and nothing happens while homeData holds no value.
 */
package app.ui;

import android.view.View;

import music.radio.ava.R;
import app.screen.PodcastsFragment;
import app.support.FragmentNavigator;
import app.viewmodel.HomeViewModel;

public class PodcastClickListener implements View.OnClickListener {
    public final HomeScreenFragment2 owner;

    public PodcastClickListener(HomeScreenFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomeViewModel mod = owner.homeViewModel;
        if (mod.homeData.getValue() != null) {
            // homeData is read again here, so the podcasts come from the value current at click
            // time, which the check above has just found to be non-null.
            FragmentNavigator.getInstance().showFragment(
                    R.id.frame_activity_main,
                    Boolean.TRUE,
                    PodcastsFragment.newInstance(mod.homeData.getValue().getNewPodcasts()));
        }
    }
}
