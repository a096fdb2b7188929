/*
 * Joins a HomePresenter with a HistoryAlbumsScreen adapter. The factory supplies an empty argument
 * Bundle, and getBottomBarHost returns null on every call.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.HistoryAlbumsScreen;
import app.ui.BasePresenter;
import app.ui.HomePresenter;
import app.toolbar.ToolbarConfig;

public class HomeScreen extends BaseFragment {

    public static HomeScreen newInstance() {
        Bundle args = new Bundle();
        HomeScreen fragment = new HomeScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new HistoryAlbumsScreen();
    }

    /**
     * Clicks end here and never reach the adapter.
     */
    @Override
    public void onClick(View v) {

    }
}
