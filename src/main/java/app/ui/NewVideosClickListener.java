/*
 * Opens the videos screen in the main activity frame with the home data's new videos. While the
 * home data is still null, the click is ignored.
 */
package app.ui;

import android.view.View;

import music.radio.ava.R;

import app.screen.VideosFragment;
import app.support.FragmentNavigator;
import app.viewmodel.HomeViewModel;

public class NewVideosClickListener implements View.OnClickListener {
    public final HomeScreenFragment2 host;

    public NewVideosClickListener(HomeScreenFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        HomeViewModel viewModel = host.homeViewModel;
        if (viewModel.homeData.getValue() != null)
            FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, VideosFragment.newInstance(viewModel.homeData.getValue().getNewVideos()));
    }
}
