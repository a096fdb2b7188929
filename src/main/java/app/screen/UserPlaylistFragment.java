/*
 * Fragment created from a user playlist id and name, both kept in its arguments. It wires a
 * PlaylistFragment2 presenter with a MediaUserPlaylistScreen adapter, returns no toolbar config
 * and forwards clicks to clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.MediaUserPlaylistScreen;
import app.ui.BasePresenter;
import app.ui.PlaylistFragment2;
import toolbar.ToolbarConfig;

public class UserPlaylistFragment extends BaseFragment {

    public static UserPlaylistFragment newUserPlaylistInstance(final long userPlaylistId, String playlistName) {
        final Bundle args = new Bundle();
        final UserPlaylistFragment fragment = new UserPlaylistFragment();
        args.putLong("KEY_USER_PLAYLIST_ID", userPlaylistId);
        // The name is stored as given; Bundle.putString accepts null, so a null name is kept as
        // null rather than rejected.
        args.putString("KEY_USER_PLAYLIST_NAME", playlistName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new PlaylistFragment2();
    }

    @Override
    public BaseScreen createAdapter() {
        return new MediaUserPlaylistScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // The click is passed on unchanged.
        clickHandler.onClick(v);
    }
}
