package app.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.HomeFragmentTab;
import app.toolbar.ToolbarConfig;
import app.ui.BasePresenter;
import app.ui.HomeScreenFragment2;

/**
 * Screen pairing a HomeScreenFragment2 presenter with a HomeFragmentTab adapter, created with an
 * empty argument Bundle.
 */
public class ArtistScreen extends BaseFragment {

    public static ArtistScreen newInstance() {
        Bundle args = new Bundle();
        ArtistScreen fragment = new ArtistScreen();
        fragment.B0(args);
        return fragment;
    }

    /**
     * Q, T and O below only delegate to super and add no behaviour.
     */
    @Override
    public void Q(Context context) {
        super.Q(context);
    }

    @Override
    public void T(Bundle savedInstanceState) {
        super.T(savedInstanceState);
    }

    @Override
    public void O(int requestCode, int resultCode, Intent data) {
        super.O(requestCode, resultCode, data);
    }

    @Override
    public BasePresenter createPresenter() {
        return new HomeScreenFragment2();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new HomeFragmentTab();
    }

    @Override
    public void onClick(View v) {
        // Every click is forwarded to adapter.
        adapter.onClick(v);
    }
}
