/*
 * Screen that pairs a MyVideosScreen adapter with an app.ui.ChartFragment presenter, and whose two
 * factories differ only in the KEY_IS_SHOW_IN_PAGER flag they store.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.MyVideosScreen;
import app.navigation.ToolbarConfig;

public class PagerAwareFragment extends BaseFragment {

    public static PagerAwareFragment newInstance() {
        Bundle args = new Bundle();
        // The no-argument factory stores false explicitly, so it gives the same arguments as
        // newInstance(false).
        args.putBoolean("KEY_IS_SHOW_IN_PAGER", false);
        PagerAwareFragment fragment = new PagerAwareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static PagerAwareFragment newInstance(boolean isShowInPager) {
        Bundle args = new Bundle();
        // The flag is stored as a boolean in the arguments Bundle, so it travels with the
        // fragment's saved state.
        args.putBoolean("KEY_IS_SHOW_IN_PAGER", isShowInPager);
        PagerAwareFragment fragment = new PagerAwareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // With no host, back follows the back stack rather than the bottom bar.
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new app.ui.ChartFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new MyVideosScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        adapter.onClick(view);
    }
}
