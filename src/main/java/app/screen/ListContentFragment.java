package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.ListenLaterFragmentTab;
import toolbar.ToolbarConfig;
import ui.BasePresenter;
import ui.ListContentView;

/**
 * List screen with no bottom bar. Its factory takes no input, so the arguments bundle is empty.
 */
public class ListContentFragment extends BaseFragment {

    public static ListContentFragment newInstance() {
        final Bundle args = new Bundle();
        final ListContentFragment fragment = new ListContentFragment();
        fragment.B0(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ListContentView();
    }

    @Override
    public BaseScreen createAdapter() {
        return new ListenLaterFragmentTab();
    }

    /**
     * Only forwards to the base class.
     */
    @Override
    public void Q(Context context) {
        super.Q(context);
    }

    /**
     * Delegates clicks to clickHandler, which must be non-null by the time a click arrives.
     */
    @Override
    public void onClick(View v) {
        clickHandler.onClick(v);

    }
}
