/*
 * Opens the full new songs screen when the home section's more button is clicked, passing the list
 * held in the view model's homeData at that moment. A click before any data arrives does nothing.
 */
package app.ui;

import android.view.View;

import music.radio.ava.R;

import app.screen.SongsFragment;
import app.support.FragmentNavigator;
import app.viewmodel.HomeViewModel;

public class HomeNewSongsClickListener implements View.OnClickListener {
    public final HomeScreenFragment2 fragment;

    @Override
    public void onClick(View v) {
        HomeViewModel viewModel = fragment.homeViewModel;
        if (viewModel.homeData.getValue() != null) {

            FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, SongsFragment.newInstance(viewModel.homeData.getValue().getNewSongs()));

        }
    }

    public HomeNewSongsClickListener(HomeScreenFragment2 fragment) {
        this.fragment = fragment;
    }
}
