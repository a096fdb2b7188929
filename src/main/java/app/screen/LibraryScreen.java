/*
 * Builds a screen from a ViewModelInitializer presenter and a SignUpScreen adapter, with an empty
 * argument Bundle from the factory.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.SignUpScreen;
import app.ui.BasePresenter;
import app.ui.ViewModelInitializer;
import app.toolbar.ToolbarConfig;

public class LibraryScreen extends BaseFragment {

    public static LibraryScreen newInstance() {
        Bundle args = new Bundle();
        LibraryScreen fragment = new LibraryScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ViewModelInitializer();
    }

    @Override
    public BaseScreen createAdapter() {
        return new SignUpScreen();
    }

    /**
     * Every click is ignored here instead of being sent to the adapter.
     */
    @Override
    public void onClick(View v) {

    }
}
