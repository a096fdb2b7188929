/*
 * Fragment opened for one user playlist id kept in its arguments. It wires a
 * UserPlaylistDetailView presenter from the ui package with a UserSongsPlaylistScreen adapter,
 * supplies no toolbar config and forwards clicks to clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.UserSongsPlaylistScreen;
import app.ui.BasePresenter;
import ui.UserPlaylistDetailView;
import toolbar.ToolbarConfig;

public class UserPlaylistDetailFragment extends BaseFragment {

    public static UserPlaylistDetailFragment newUserPlaylistInstance(final long userPlaylistId) {
        final UserPlaylistDetailFragment fragment = new UserPlaylistDetailFragment();
        final Bundle args = new Bundle();
        // KEY_USER_PLAYLIST_ID is shared with UserPlaylistEditFragment and UserPlaylistFragment,
        // so all three store the id under one key.
        args.putLong("KEY_USER_PLAYLIST_ID", userPlaylistId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new UserPlaylistDetailView();
    }

    @Override
    public BaseScreen createAdapter() {
        return new UserSongsPlaylistScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        clickHandler.onClick(v);
    }
}
