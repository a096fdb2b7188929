package app.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.BrowserScreen;
import app.navigation.ToolbarConfig;
import app.ui.MainPresenter;

/**
 * Takes no arguments, so args stays empty. BaseFragment.Q creates MainPresenter and BrowserScreen
 * through the factories below.
 */
public class MainFragment extends BaseFragment {
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.B0(args);
        return fragment;
    }

    /**
     * Null host: back press pops the back stack, or finishes the activity when at most one entry
     * is left.
     */
    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new MainPresenter();
    }

    @Override
    public void O(int requestCode, int resultCode, Intent data) {
        super.O(requestCode, resultCode, data);
    }

    @Override
    public BaseScreen createAdapter() {
        return new BrowserScreen();
    }

    @Override
    public void Q(Context context) {
        super.Q(context);
    }

    @Override
    public void onClick(View view) {
        adapter.onClick(view);
    }
}
