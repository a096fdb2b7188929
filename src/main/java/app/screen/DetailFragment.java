package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.MainFragmentTab;
import toolbar.ToolbarConfig;
import ui.BasePresenter;
import ui.HomeFragment;
import ui.HomeToolbarConfig;

/**
 * Home screen, and the only screen here that supplies a bottom bar.
 */
public class DetailFragment extends BaseFragment {

    public static DetailFragment newInstance() {
        Bundle args = new Bundle();
        DetailFragment fragment = new DetailFragment();
        fragment.B0(args);
        return fragment;
    }

    /**
     * The cast holds because createPresenter returns a HomeFragment. The presenter must be set
     * before this is called.
     */
    @Override
    public ToolbarConfig getBottomBarHost() {
        return new HomeToolbarConfig((HomeFragment) presenter);
    }

    @Override
    public BasePresenter createPresenter() {
        return new HomeFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new MainFragmentTab();
    }


    @Override
    public void onClick(View view) {
    }
}
