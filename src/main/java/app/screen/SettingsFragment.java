/*
 * Fragment with no arguments that wires a ListFragment presenter with a MyArtistsScreen adapter,
 * returns no toolbar config and forwards every click to the inherited clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.MyArtistsScreen;
import app.ui.BasePresenter;
import app.ui.ListFragment;
import toolbar.ToolbarConfig;

public class SettingsFragment extends BaseFragment {

    public static SettingsFragment newInstance() {
        final Bundle args = new Bundle();
        final SettingsFragment fragment = new SettingsFragment();
        // An empty bundle is still set, so getArguments returns a non-null Bundle for this
        // fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ListFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new MyArtistsScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // clickHandler must be non-null by the first click.
        clickHandler.onClick(v);

    }
}
