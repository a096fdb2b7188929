/*
 * Uses the same two-factory layout as PagerFragment, writing KEY_IS_SHOW_IN_PAGER into the
 * arguments, but with a MainScreenFragment presenter and a MyMp3sScreen adapter. No toolbar config
 * is supplied, and clicks go to the inherited clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.MyMp3sScreen;
import app.ui.BasePresenter;
import app.ui.MainScreenFragment;
import toolbar.ToolbarConfig;

public class PagerListFragment extends BaseFragment {

    public static PagerListFragment newInstance() {
        final Bundle args = new Bundle();
        // Written even in the default case, so a reader of the arguments always finds the key, set
        // to false here.
        args.putBoolean("KEY_IS_SHOW_IN_PAGER", false);
        final PagerListFragment fragment = new PagerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Equivalent to newInstance() when isPager is false.
     */
    public static PagerListFragment newPagerInstance(final boolean isPager) {
        final Bundle args = new Bundle();
        args.putBoolean("KEY_IS_SHOW_IN_PAGER", isPager);
        final PagerListFragment fragment = new PagerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new MainScreenFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public BaseScreen createAdapter() {
        return new MyMp3sScreen();
    }

    @Override
    public void onClick(View v) {
        clickHandler.onClick(v);

    }
}
