/*
 * Wires a screen that pairs an ArtistsFragment presenter with a HistoryVideosScreen adapter, each
 * built by its own override, and the factory passes an empty argument Bundle.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.HistoryVideosScreen;
import app.ui.ArtistsFragment;
import app.ui.BasePresenter;
import app.toolbar.ToolbarConfig;

public class AlbumScreen extends BaseFragment {

    public static AlbumScreen newInstance() {
        Bundle args = new Bundle();
        AlbumScreen fragment = new AlbumScreen();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public BasePresenter createPresenter() {
        return new ArtistsFragment();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new HistoryVideosScreen() ;
    }

    /**
     * Click events stop here and are not passed on to the adapter.
     */
    @Override
    public void onClick(View v) {

    }
}
