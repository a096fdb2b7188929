/*
 * Takes a user playlist id through its arguments and wires an app.ui.VideoFragment presenter with
 * a UserVideosPlaylistScreen adapter. No toolbar config is supplied, and clicks go to
 * clickHandler.
 */
package app.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.UserVideosPlaylistScreen;
import app.ui.BasePresenter;
import toolbar.ToolbarConfig;

public class UserPlaylistEditFragment extends BaseFragment {


    public static UserPlaylistEditFragment newUserPlaylistInstance(final long userPlaylistId) {
        final Bundle args = new Bundle();
        final UserPlaylistEditFragment fragment = new UserPlaylistEditFragment();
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
        // Fully qualified because app.screen has its own VideoFragment; this is the app.ui
        // presenter, not that screen.
        return new app.ui.VideoFragment();
    }

    @Override
    public BaseScreen createAdapter() {
        return new UserVideosPlaylistScreen();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // clickHandler must be set before the first click.
        clickHandler.onClick(v);
    }
}
