/*
 * Fragment with no arguments that pairs a HistoryScreenView presenter, taken from the ui package
 * rather than app.ui, with an ArtistsScreen adapter. It provides no toolbar config and forwards
 * clicks to clickHandler.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.ArtistsScreen;
import app.fragment.BaseScreen;
import app.ui.BasePresenter;
import ui.HistoryScreenView;
import toolbar.ToolbarConfig;

public class HistoryFragment extends BaseFragment {
    public static HistoryFragment newInstance() {
        final Bundle args = new Bundle();
        final HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new HistoryScreenView();
    }


    @Override
    public BaseScreen createAdapter() {
        return new ArtistsScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds no handling of its own, and results reach the superclass unchanged.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // clickHandler is inherited and must be non-null when a click arrives.
        clickHandler.onClick(v);
    }
}
