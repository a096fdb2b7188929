/*
 * Runs when an interstitial ad closes and opens the artist of one song, choosing from what the
 * song carries: a sheet listing its artists, a toast when no usable artist id exists, or the
 * artist pager for a single id.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import android.text.TextUtils;

import app.di.AppComponent;



import music.radio.ava.App;
import music.radio.ava.R;

import app.screen.ArtistMediaSheet;
import app.screen.ArtistPagerFragment;

import app.support.FragmentNavigator;

public final class ArtistOpenAction implements InterstitialAdManager.AdCloseListener {
    public final SongMediaInfo songInfo;

    @Override
    public void onAdClosed() {
        // A non-empty artists list takes priority over artistId. An id that is null, empty or the
        // literal text "null" gives the not-found toast. Any other id goes through Long.parseLong,
        // so it must be numeric.
        if (this.songInfo.getArtists() != null && this.songInfo.getArtists().size() > 0) {
            FragmentNavigator.getInstance().attachFragment(ArtistMediaSheet.newArtistSheet(this.songInfo.getArtists()));
        } else if (this.songInfo.getArtistId() == null || TextUtils.isEmpty(this.songInfo.getArtistId()) || this.songInfo.getArtistId().equals("null")) {
            ((AppComponent) App.instance.appComponent).getUtils().showSuccessToast(App.instance.getStringOrEmpty(R.string.toast_artist_not_found_error));
        } else {
            FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, Boolean.valueOf(false), ArtistPagerFragment.newArtistInstance(Long.parseLong(this.songInfo.getArtistId())));
        }
    }

    public ArtistOpenAction(SongMediaInfo songInfo2) {
        this.songInfo = songInfo2;
    }
}
