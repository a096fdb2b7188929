/*
 * Opens the albums screen in the main activity frame with the new albums from the home data. A
 * click before the home data has a value does nothing.
 */
package app.ui;

import android.view.View;

import music.radio.ava.R;

import app.screen.AlbumsFragment;
import app.support.FragmentNavigator;
import app.viewmodel.HomeViewModel;

public class NewAlbumsClickListener implements View.OnClickListener {
    public final HomeScreenFragment2 host;

    public NewAlbumsClickListener(HomeScreenFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        HomeViewModel viewModel = host.homeViewModel;
        if (viewModel.homeData.getValue() != null)
            FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, AlbumsFragment.newInstance(viewModel.homeData.getValue().getNewAlbums()));
    }
}
