/*
 * Shows a screen built from a LibraryFragment3 presenter and a DownloadedPlaylistsScreen adapter.
 * A "KEY_IS_SHOW_IN_PAGER" flag in the Bundle records whether it is shown in a pager.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.DownloadedPlaylistsScreen;
import app.ui.BasePresenter;
import app.ui.LibraryFragment3;
import app.toolbar.ToolbarConfig;

public class ShowInPagerScreen extends BaseFragment {

    /**
     * Gives the same result as newInstanceInPager(false). The key is always present, so readers
     * get an explicit false rather than a missing value.
     */
    public static ShowInPagerScreen newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("KEY_IS_SHOW_IN_PAGER", false);

        ShowInPagerScreen fragment = new ShowInPagerScreen();
        fragment.setArguments(args);

        return fragment;
    }

    public static ShowInPagerScreen newInstanceInPager(boolean isShowInPager) {
        Bundle args = new Bundle();
        args.putBoolean("KEY_IS_SHOW_IN_PAGER", isShowInPager);

        ShowInPagerScreen fragment = new ShowInPagerScreen();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new LibraryFragment3();
    }

    @Override
    public BaseScreen createAdapter() {
        return new DownloadedPlaylistsScreen();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    /**
     * Clicks go straight to the inherited adapter field.
     */
    @Override
    public void onClick(View v) {
        adapter.onClick(v);
    }
}
