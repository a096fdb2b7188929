/*
 * Hosts search through a SearchFragment presenter and the SearchScreen adapter from app.fragment.
 * Back presses are routed to the presenter and clicks to the adapter.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.ui.BasePresenter;
import app.ui.SearchFragment;
import app.toolbar.ToolbarConfig;

/**
 * Screen pairing a SearchFragment presenter with a app.fragment.SearchScreen adapter.
 */
public class DownloadScreen extends BaseFragment {

    public static DownloadScreen newInstance() {
        Bundle args = new Bundle();
        DownloadScreen fragment = new DownloadScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Fully qualified because this package has its own SearchScreen class, which the short
        // name would refer to.
        return new app.fragment.SearchScreen();
    }

    @Override
    public void onBackPressed() {
        // The cast relies on createPresenter returning a SearchFragment; if that override returns
        // another presenter type, this line throws ClassCastException.
        SearchFragment mFragment = (SearchFragment) presenter;
        mFragment.handleBackPress();
    }

    @Override
    public void onClick(View v) {
        adapter.onClick(v);
    }
}
