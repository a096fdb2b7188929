/*
 * When the ad closes, places SongDetailSheet.newComingSoonInstance for the stored item id into the
 * main activity frame, with false passed to showFragment.
 */
package app.media;



import music.radio.ava.R;

import app.screen.SongDetailSheet;

import app.support.FragmentNavigator;

public final class OpenArtistAction implements InterstitialAdManager.AdCloseListener {
    public final long itemId;

    @Override
    public void onAdClosed() {
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.valueOf(false), SongDetailSheet.newComingSoonInstance(this.itemId));
    }

    public OpenArtistAction(long itemId2) {
        this.itemId = itemId2;
    }
}
