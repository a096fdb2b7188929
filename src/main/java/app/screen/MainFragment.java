/*
 * Screen built from a BrowserScreen adapter and a BrowserFragment presenter, which BaseFragment
 * creates in onAttach and again after a view teardown; activity results and attach go straight to
 * the superclass.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.BrowserScreen;
import app.navigation.ToolbarConfig;
import app.ui.BrowserFragment;

/**
 * Takes no arguments, so args stays empty. BaseFragment.Q creates BrowserFragment and BrowserScreen
 * through the factories below.
 */
public class MainFragment extends BaseFragment {
    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // A null host puts back presses on the back-stack branch: a pop, or finishing the activity
        // at one entry or none.
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new BrowserFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseScreen createAdapter() {
        return new BrowserScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Clicks go to the BrowserScreen adapter current at the time of the click.
        adapter.onClick(view);
    }
}
