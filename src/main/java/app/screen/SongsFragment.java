/*
 * Screen that pairs a NewSongsScreen adapter with a ListScreenFragment presenter; its factory
 * parks the songs in DataCache under its own key and gives the fragment empty arguments.
 */
package app.screen;

import Repository.Remote.Song.SongMedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.fragment.BaseScreen;
import app.fragment.NewSongsScreen;
import app.navigation.ToolbarConfig;
import app.ui.ListScreenFragment;

public class SongsFragment extends BaseFragment {
    /**
     * songs is not put into args. It goes to DataCache.put with "NewSongsHomeFrg" and 0, and
     * args stays empty.
     */
    public static SongsFragment newInstance(ArrayList<SongMedia> songs) {
        di.DataCache.getInstance().put("NewSongsHomeFrg", 0, songs);
        Bundle args = new Bundle();
        SongsFragment fragment = new SongsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // With no host, back pops one back-stack entry, or finishes the activity when one entry or
        // none remains.
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new ListScreenFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are handed to the superclass as they come.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseScreen createAdapter() {
        return new NewSongsScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // Clicks go to the NewSongsScreen adapter that BaseFragment holds at the time.
        adapter.onClick(view);
    }
}
