/*
 * Screen that pairs a WatchLaterScreen adapter with a ChartsFragment presenter, built by
 * BaseFragment from empty arguments.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.WatchLaterScreen;
import app.navigation.ToolbarConfig;
import app.ui.ChartsFragment;

public class HomeFragment extends BaseFragment {
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // With no host, back pops the back stack, or finishes the activity at one entry or none.
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new ChartsFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new WatchLaterScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        adapter.onClick(view);
    }
}
