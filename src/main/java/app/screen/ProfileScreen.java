/*
 * Puts a GridScreenView presenter together with a GenresScreen adapter. The factory sets an empty
 * Bundle, and onAttach only defers to the parent.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.GenresScreen;
import app.ui.BasePresenter;
import app.ui.GridScreenView;
import app.toolbar.ToolbarConfig;

public class ProfileScreen extends BaseFragment {

    public static ProfileScreen newInstance() {
        Bundle args = new Bundle();
        ProfileScreen fragment = new ProfileScreen();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new GridScreenView();
    }

    /**
     * Always null, so no toolbar configuration comes from this screen.
     */
    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new GenresScreen();
    }

    /**
     * All click handling is delegated: the view goes as it is to the inherited adapter field.
     */
    @Override
    public void onClick(View v) {
        adapter.onClick(v);
    }
}
