package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.SearchResultScreen;
import app.toolbar.ToolbarConfig;
import app.ui.BasePresenter;
import app.ui.SearchFragment;

/**
 * Screen pairing a SearchFragment presenter with a SearchResultScreen adapter.
 */
public class DownloadScreen extends BaseFragment {

    public static DownloadScreen newInstance() {
        Bundle args = new Bundle();
        DownloadScreen fragment = new DownloadScreen();
        fragment.B0(args);
        return fragment;
    }

    /**
     * Only delegates to super.Q.
     */
    @Override
    public void Q(Context context) {
        super.Q(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SearchFragment();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new SearchResultScreen();
    }

    @Override
    public void onBackPressed() {
        // This cast holds only while createPresenter returns a SearchFragment; otherwise a back
        // press throws ClassCastException. Back handling is left to handleBackPress, and
        // super.onBackPressed is not called.
        SearchFragment mFragment = (SearchFragment) presenter;
        mFragment.handleBackPress();
    }

    @Override
    public void onClick(View v) {
        adapter.onClick(v);
    }
}
