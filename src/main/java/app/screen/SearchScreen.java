/*
 * Pairs an ArtistDetailFragment presenter with a HistorySongsScreen adapter, each created through
 * a factory override, and the factory's Bundle is empty.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.HistorySongsScreen;
import app.ui.ArtistDetailFragment;
import app.ui.BasePresenter;
import app.toolbar.ToolbarConfig;

public class SearchScreen extends BaseFragment {

    public static SearchScreen newInstance() {
        Bundle args = new Bundle();
        SearchScreen fragment = new SearchScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ArtistDetailFragment();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new HistorySongsScreen();
    }

    /**
     * Clicks are swallowed here rather than forwarded to the adapter as in ContentScreen.
     */
    @Override
    public void onClick(View v) {

    }
}
