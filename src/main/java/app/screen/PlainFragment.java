/*
 * Fragment with no arguments that wires a MainScreenFragment2 presenter with a UserSignScreen
 * adapter and supplies no toolbar config.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.UserSignScreen;
import app.ui.BasePresenter;
import app.ui.MainScreenFragment2;
import toolbar.ToolbarConfig;

public class PlainFragment extends BaseFragment {

    public static PlainFragment newInstance() {
        final Bundle args = new Bundle();
        final PlainFragment fragment = new PlainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // Null: no ToolbarConfig is provided for this screen.
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MainScreenFragment2();
    }

    @Override
    public BaseScreen createAdapter() {
        return new UserSignScreen();
    }


    /**
     * Clicks are ignored here rather than forwarded to clickHandler.
     */
    @Override
    public void onClick(View view) {
    }
}
