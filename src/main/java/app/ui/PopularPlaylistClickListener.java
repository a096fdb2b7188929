/*
 * Opens the playlists screen in the main activity frame with the home data's popular playlists.
 * Nothing happens on a click while the home data has no value.
 */
package app.ui;

import android.view.View;

import music.radio.ava.R;

import app.screen.PlaylistsFragment;
import app.support.FragmentNavigator;
import app.viewmodel.HomeViewModel;

public class PopularPlaylistClickListener implements View.OnClickListener {
    public final HomeScreenFragment2 host;

    public PopularPlaylistClickListener(HomeScreenFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        HomeViewModel viewModel = host.homeViewModel;
        if (viewModel.homeData.getValue() != null)
            FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, PlaylistsFragment.newInstance(viewModel.homeData.getValue().getPopularPlaylist()));
    }
}
