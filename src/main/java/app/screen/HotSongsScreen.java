package app.screen;

import Repository.Remote.Song.SongMedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.fragment.BaseScreen;
import app.fragment.HotSongsFragmentTab;
import app.toolbar.ToolbarConfig;
import app.ui.BasePresenter;
import app.ui.SingleListFragment;

/**
 * Screen pairing a SingleListFragment presenter with a HotSongsFragmentTab adapter.
 */
public class HotSongsScreen extends BaseFragment {

    public static HotSongsScreen newHotSongsInstance(ArrayList<SongMedia> hotList) {
        // The hotList goes to h0.h.a.a.a.a().c under "HotSongsHomeFrg". The argument Bundle stays
        // empty.
        h0.h.a.a.a.a().c("HotSongsHomeFrg", 0, hotList);
        Bundle args = new Bundle();
        HotSongsScreen fragment = new HotSongsScreen();
        fragment.B0(args);
        return fragment;
    }

    /**
     * O and Q below only delegate to super.
     */
    @Override
    public void O(int requestCode, int resultCode, Intent data) {
        super.O(requestCode, resultCode, data);
    }

    @Override
    public void Q(Context context) {
        super.Q(context);
    }

    @Override
    public BasePresenter createPresenter() {
        return new SingleListFragment();
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BaseScreen createAdapter() {
        return new HotSongsFragmentTab();
    }

    @Override
    public void onClick(View v) {
        // Every click is forwarded to adapter.
        adapter.onClick(v);
    }
}
