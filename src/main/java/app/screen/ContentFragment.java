/*
 * Fragment with no arguments that wires a PlaylistScreenView presenter with a
 * LikedSongsFragmentTab adapter and supplies no toolbar config.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.ui.BasePresenter;
import app.fragment.LikedSongsFragmentTab;
import app.ui.PlaylistScreenView;
import toolbar.ToolbarConfig;

public class ContentFragment extends BaseFragment {

    public static ContentFragment newInstance() {
        final Bundle args = new Bundle();
        // The bundle stays empty, so no id or flag is passed to this screen.
        final ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PlaylistScreenView();
    }


    @Override
    public BaseScreen createAdapter() {
        return new LikedSongsFragmentTab();
    }


    /**
     * Clicks are dropped here; unlike the artist screens, this one does not forward them to
     * clickHandler.
     */
    @Override
    public void onClick(View view) {

    }
}
