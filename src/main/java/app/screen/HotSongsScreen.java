/*
 * Shows a list of hot songs through a SingleListFragment presenter and a HotSongsFragmentTab
 * adapter. The song list travels outside the Bundle through DataCache at index 0, so a later call
 * to the factory replaces the list that any earlier instance would read.
 */
package app.screen;

import Repository.Remote.Song.SongMedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.fragment.BaseScreen;
import app.fragment.HotSongsFragmentTab;
import app.ui.BasePresenter;
import app.ui.SingleListFragment;
import app.toolbar.ToolbarConfig;

public class HotSongsScreen extends BaseFragment {

    public static HotSongsScreen newHotSongsInstance(ArrayList<SongMedia> hotList) {
        // The hotList goes to DataCache.put under "HotSongsHomeFrg". The argument Bundle stays
        // empty.
        di.DataCache.getInstance().put("HotSongsHomeFrg", 0, hotList);
        Bundle args = new Bundle();
        HotSongsScreen fragment = new HotSongsScreen();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both lifecycle overrides only call the parent and add no behavior of their own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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

    /**
     * Clicks are passed unchanged to the inherited adapter field.
     */
    @Override
    public void onClick(View v) {
        adapter.onClick(v);
    }
}
