/*
 * After the ad closes, shows VideoFragment.newVideoInstance for the stored item id in the main
 * activity frame, handing false on to showFragment.
 */
package app.media;



import music.radio.ava.R;

import app.screen.VideoFragment;

import app.support.FragmentNavigator;

public final class OpenPlaylistAction implements InterstitialAdManager.AdCloseListener {
    public final long itemId;

    @Override
    public void onAdClosed() {
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.valueOf(false), VideoFragment.newVideoInstance(this.itemId));
    }

    public OpenPlaylistAction(long itemId2) {
        this.itemId = itemId2;
    }
}
