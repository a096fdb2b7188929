package app.screen;

import android.os.Bundle;
import android.view.View;

import app.fragment.BaseScreen;
import app.fragment.VideoScreen;
import app.ui.PlayerScreenFragment;
import app.viewmodel.VideoMediaViewModel;
import app.navigation.ToolbarConfig;

public class VideoFragment extends BaseFragment {
    /**
     * The video id travels under "KEY_VIDEO_ID".
     */
    public static VideoFragment newVideoInstance(final long videoId) {
        final Bundle args = new Bundle();
        args.putLong("KEY_VIDEO_ID", videoId);
        final VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ToolbarConfig getBottomBarHost() {
        return null;
    }

    @Override
    public app.ui.BaseFragment createPresenter() {
        return new PlayerScreenFragment();
    }


    @Override
    public BaseScreen createAdapter() {
        return new VideoScreen();
    }

    /**
     * When isLiked is true, back only clears it and the screen stays. Back leaves through the host
     * fragment only when isLiked is false or unset.
     */
    @Override
    public void onBackPressed() {
        final PlayerScreenFragment player = (PlayerScreenFragment) presenter;
        final VideoMediaViewModel playerViewModel = player.playerViewModel;
        final BaseFragment platformContentFragment = player.hostFragment;
        // The null check keeps the unboxing of the Boolean from throwing.
        if (playerViewModel.isLiked.d() != null && playerViewModel.isLiked.d()) {
            playerViewModel.isLiked.l(false);
        } else {
            platformContentFragment.popBackStackSafely();
        }
    }

    @Override
    public void onStop() {
        I = true;
        final PlayerScreenFragment player = (PlayerScreenFragment) presenter;

        final h0.i.b.b.d0_2 p = player.player;
        // stop playback and free the player
        if (p != null) {
            p.b.i0(false);
            player.player.w();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
