/*
 * Player screen keyed by a video id in its arguments, with a PlayerScreenFragment presenter and a
 * VideoScreen adapter. A back press first clears the view model's isLiked flag when it is set, and
 * only otherwise pops the back stack. Stopping the fragment pauses and stops the presenter's
 * ExoPlayer.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;

import app.fragment.BaseScreen;
import app.fragment.VideoScreen;
import app.ui.BasePresenter;
import app.ui.PlayerScreenFragment;
import app.viewmodel.VideoMediaViewModel;
import toolbar.ToolbarConfig;

public class VideoFragment extends BaseFragment {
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
    public BasePresenter createPresenter() {
        return new PlayerScreenFragment();
    }


    @Override
    public BaseScreen createAdapter() {
        return new VideoScreen();
    }

    @Override
    public void onBackPressed() {
        final PlayerScreenFragment player = (PlayerScreenFragment) presenter;
        final VideoMediaViewModel playerViewModel = player.playerViewModel;
        final BaseFragment platformContentFragment = player.lifecycleOwner;
        // getValue is checked for null first, so an unset LiveData does not fail on unboxing. A
        // true value consumes this back press without leaving the screen.
        if (playerViewModel.isLiked.getValue() != null && playerViewModel.isLiked.getValue()) {
            playerViewModel.isLiked.setValue(false);
        } else {
            platformContentFragment.popBackStackSafely();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        final PlayerScreenFragment player = (PlayerScreenFragment) presenter;

        // A null player skips both calls.
        final SimpleExoPlayer p = player.player;
        // stop playback and free the player
        if (p != null) {
            p.setPlayWhenReady(false);
            player.player.stop();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
