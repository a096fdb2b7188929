/*
 * Fragment with no arguments that pairs an AboutFragment presenter with a SplashFragmentTab
 * adapter. It returns no toolbar config and ignores clicks.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.SplashFragmentTab;
import app.ui.AboutFragment;
import app.ui.BasePresenter;
import toolbar.ToolbarConfig;

public class SimpleContentFragment extends BaseFragment {

    public static SimpleContentFragment newInstance() {
        final Bundle args = new Bundle();
        final SimpleContentFragment fragment = new SimpleContentFragment();
        // The arguments bundle is empty but set, so getArguments is not null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new AboutFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new SplashFragmentTab();
    }

    /**
     * No click is forwarded to clickHandler.
     */
    @Override
    public void onClick(View view) {
    }
}
