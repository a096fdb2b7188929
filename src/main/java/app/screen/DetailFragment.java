/*
 * Fragment with no arguments whose presenter is an app.ui.HomeFragment, paired with a
 * MainFragmentTab adapter. It is the only fragment here whose getBottomBarHost is not null: it
 * returns a CallbackFactory built around that presenter.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.MainFragmentTab;
import app.ui.BasePresenter;
import app.ui.CallbackFactory;
import toolbar.ToolbarConfig;

public class DetailFragment extends BaseFragment {

    public static DetailFragment newInstance() {
        Bundle args = new Bundle();
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast holds because createPresenter returns a app.ui.HomeFragment. The presenter must be set
     * before this is called.
     */
    @Override
    public ToolbarConfig getBottomBarHost() {
        // A new CallbackFactory is made on each call, so callers that need a single instance
        // should keep the result.
        return new CallbackFactory((app.ui.HomeFragment) presenter);
    }

    @Override
    public BasePresenter createPresenter() {
        return new app.ui.HomeFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new MainFragmentTab();
    }


    @Override
    public void onClick(View view) {
    }
}
