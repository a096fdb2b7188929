/*
 * Screen that pairs a PlaylistScreen adapter with a SongDetailView presenter and carries its
 * playlist id in the arguments.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.PlaylistScreen;
import app.navigation.ToolbarConfig;
import app.ui.SongDetailView;

public class PlaylistDetailFragment extends BaseFragment {
    public static PlaylistDetailFragment newInstance(long playlistId) {
        Bundle args = new Bundle();
        PlaylistDetailFragment fragment = new PlaylistDetailFragment();
        // The id is stored as a long under KEY_PLAY_LIST_ID, inside the arguments Bundle rather
        // than in DataCache.
        args.putLong("KEY_PLAY_LIST_ID", playlistId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        // With no host, back pops the back stack, or closes the activity when one entry or none is
        // left.
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new SongDetailView();
    }

    @Override
    public BaseScreen createAdapter() {
        return new PlaylistScreen();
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
