/*
 * Builds a screen that uses a HomeScreenFragment2 presenter and a HomeFragmentTab adapter, and its
 * factory attaches an empty argument Bundle. The lifecycle overrides only call up to the parent,
 * so they add no behavior of their own.
 */
package app.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.HomeFragmentTab;
import app.ui.BasePresenter;
import app.ui.HomeScreenFragment2;
import app.toolbar.ToolbarConfig;

public class ArtistScreen extends BaseFragment {

    public static ArtistScreen newInstance() {
        Bundle args = new Bundle();
        ArtistScreen fragment = new ArtistScreen();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only delegates to the parent, so removing it changes nothing in this class.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    /**
     * Every click goes unchanged to the inherited adapter field, and nothing is handled in this
     * class itself.
     */
    @Override
    public void onClick(View v) {
        adapter.onClick(v);
    }
}
