/*
 * Fragment with no arguments that wires a ListenLaterPresenter with a ListenLaterFragmentTab
 * adapter, returns no toolbar config and hands clicks to the inherited clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.ListenLaterFragmentTab;
import app.ui.BasePresenter;
import app.ui.ListenLaterPresenter;
import toolbar.ToolbarConfig;

public class ListContentFragment extends BaseFragment {

    public static ListContentFragment newInstance() {
        final Bundle args = new Bundle();
        // No arguments are put in the bundle, so every instance is set up the same way.
        final ListContentFragment fragment = new ListContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ListenLaterPresenter();
    }

    @Override
    public BaseScreen createAdapter() {
        return new ListenLaterFragmentTab();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Forwards without filtering by view id, so dispatch is left to clickHandler.
        clickHandler.onClick(v);

    }
}
