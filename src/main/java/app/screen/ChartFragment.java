/*
 * Screen that shows MyPlaylistsScreen with a MyPlaylistsViewModel presenter, built by BaseFragment
 * from empty arguments.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.MyPlaylistsScreen;
import app.navigation.ToolbarConfig;
import app.ui.MyPlaylistsViewModel;

public class ChartFragment extends BaseFragment {
    public static ChartFragment newInstance() {
        Bundle args = new Bundle();
        ChartFragment fragment = new ChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // With no host, back pops one back-stack entry, or finishes the activity when one entry or
        // none is left.
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new MyPlaylistsViewModel();
    }

    @Override
    public BaseScreen createAdapter() {
        return new MyPlaylistsScreen();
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
