/*
 * Screen that pairs a PopularPlaylistsScreen adapter with a PlaylistsPresenter presenter; its
 * factory parks the playlists in DataCache and leaves the arguments empty, and BaseFragment builds
 * the view.
 */
package app.screen;

import Repository.Remote.Playlist.Playlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.fragment.BaseScreen;
import app.fragment.PopularPlaylistsScreen;
import app.navigation.ToolbarConfig;
import app.ui.PlaylistsPresenter;

public class PlaylistsFragment extends BaseFragment {
    /**
     * playlists is not put into args. It goes to DataCache.put with "NewPlaylistsHomeFrg" and
     * 0, and args stays empty.
     */
    public static PlaylistsFragment newInstance(ArrayList<Playlist.Data> playlists) {
        di.DataCache.getInstance().put("NewPlaylistsHomeFrg", 0, playlists);
        Bundle args = new Bundle();
        PlaylistsFragment fragment = new PlaylistsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // With no host, back goes through the back stack: one entry or none finishes the activity,
        // and more entries pop one.
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new PlaylistsPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are only passed to the superclass; nothing here reads them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public BaseScreen createAdapter() {
        return new PopularPlaylistsScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // The adapter is recreated along with the view after a teardown, so clicks go to the
        // current one.
        adapter.onClick(view);
    }
}
