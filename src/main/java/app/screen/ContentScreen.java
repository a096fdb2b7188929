/*
 * Pairs a ContentPresenter with a DownloadsScreen adapter. The factory sets an empty Bundle, and
 * onAttach only calls its parent.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.DownloadsScreen;
import app.ui.BasePresenter;
import app.ui.ContentPresenter;
import app.toolbar.ToolbarConfig;

public class ContentScreen extends BaseFragment {

    public static ContentScreen newInstance() {
        Bundle args = new Bundle();
        ContentScreen fragment = new ContentScreen();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContentPresenter();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new DownloadsScreen();
    }

    /**
     * Each click goes straight to the inherited adapter field, so click handling for this screen
     * lives in the adapter, not here.
     */
    @Override
    public void onClick(View v) {
        adapter.onClick(v);
    }
}
