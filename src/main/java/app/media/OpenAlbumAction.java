/*
 * On ad close, shows SongDetailSheet.newDownloadedInstance for the stored item id in the main
 * activity frame, passing false through to showFragment.
 */
package app.media;



import music.radio.ava.R;

import app.screen.SongDetailSheet;

import app.support.FragmentNavigator;

public final class OpenAlbumAction implements InterstitialAdManager.AdCloseListener {
    public final long itemId;

    @Override
    public void onAdClosed() {
        FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.valueOf(false), SongDetailSheet.newDownloadedInstance(this.itemId));
    }

    public OpenAlbumAction(long itemId2) {
        this.itemId = itemId2;
    }
}
