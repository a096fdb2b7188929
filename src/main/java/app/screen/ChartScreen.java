/*
 * Combines a ChartPresenter with a HistoryScreen adapter, and the factory passes an empty Bundle.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.HistoryScreen;
import app.ui.BasePresenter;
import app.ui.ChartPresenter;
import app.toolbar.ToolbarConfig;

public class ChartScreen extends BaseFragment {

    public static ChartScreen newInstance() {
        Bundle args = new Bundle();
        ChartScreen fragment = new ChartScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ChartPresenter();
    }

    /**
     * Returns null on every call, so no toolbar configuration is supplied by this screen.
     */
    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new HistoryScreen();
    }

    /**
     * Unlike screens that forward to adapter.onClick, this override ignores every click.
     */
    @Override
    public void onClick(View v) {

    }
}
