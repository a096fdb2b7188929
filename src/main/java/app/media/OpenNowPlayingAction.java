/*
 * Ad-close listener that shows AlbumFragment.newAlbumInstance for the stored songId in the main
 * frame. It passes false to showFragment.
 */
package app.media;

import app.screen.AlbumFragment;

import app.support.FragmentNavigator;

import music.radio.ava.R;

public final class OpenNowPlayingAction implements InterstitialAdManager.AdCloseListener {
    public final long songId;

    public OpenNowPlayingAction(long songId) {
        this.songId = songId;
    }

    @Override
    public void onAdClosed() {
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, false, AlbumFragment.newAlbumInstance(songId));
    }
}
