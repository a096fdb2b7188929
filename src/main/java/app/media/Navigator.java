/*
 * Opens the app's main screens in R.id.frame_activity_main, each one from the onAdClosed of an
 * InterstitialAdManager listener after showAd. openVideo and openSong only forward to openSongList
 * and openGenre. The flag passed to showFragment is true for the video, playlist and album screens
 * and false for the song sheet and artist screens. All methods are static and reach the context
 * through App.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import android.text.TextUtils;

import java.util.ArrayList;

import app.di.AppComponent;
import app.screen.AlbumFragment;
import app.screen.ArtistPagerFragment;
import app.screen.PlaylistDetailFragment;
import app.screen.SongDetailSheet;
import app.screen.VideoFragment;
import app.support.FragmentNavigator;

import music.radio.ava.App;
import music.radio.ava.R;

public class Navigator {
    /**
     * Opens the video screen for videoId (same as openSongList).
     */
    public static void openVideo(long videoId) {
        openSongList(videoId);
    }

    /**
     * Opens the song screen for songId (same as openGenre).
     */
    public static void openSong(long songId) {
        openGenre(songId);
    }

    /**
     * Shows VideoFragment.newVideoInstance for the given id once the ad closes.
     */
    public static void openSongList(long videoId) {
        new InterstitialAdManager(App.appContext, new InterstitialAdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, VideoFragment.newVideoInstance(videoId));
            }
        }).showAd();

    }

    public static void openQueue(SongMediaInfo song,
                                 ArrayList<SongMediaInfo> queue) {
        new InterstitialAdManager(App.appContext, new InterstitialAdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // A null or empty queue shows nothing. Otherwise the song id string must parse as
                // a long, or Long.parseLong throws, and the sheet receives the whole queue.
                if (queue != null && queue.size() != 0) {
                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, false,
                            SongDetailSheet.newListInstance(Long.parseLong(song.getId()), queue));
                }
            }
        }).showAd();
    }

    /**
     * The id goes to SongDetailSheet.newNormalInstance, which is also where openSong ends up.
     */
    public static void openGenre(long genre) {
        new InterstitialAdManager(App.appContext, new InterstitialAdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, false,
                        SongDetailSheet.newNormalInstance(genre));
            }
        }).showAd();

    }

    public static void openPlaylist(long playlistId) {
        new InterstitialAdManager(App.appContext, new InterstitialAdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true,
                        PlaylistDetailFragment.newInstance(playlistId));
            }
        }).showAd();
    }

    public static void openArtist(String artistId) {
        new InterstitialAdManager(App.appContext, new InterstitialAdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // Null, empty and the literal text "null" all mean there is no artist, so a toast
                // is shown instead. Any other id must parse as a long.
                if (artistId == null || TextUtils.isEmpty(artistId) || artistId.equals("null")) {
                    ((AppComponent) App.instance.appComponent).getUtils().
                            showSuccessToast(App.instance.getStringOrEmpty(R.string.toast_artist_not_found_error));
                } else {
                    FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, false,
                            ArtistPagerFragment.newArtistInstance(Long.parseLong(artistId)));
                }
            }
        }).showAd();
    }

    public static void openAlbum(long albumId) {
        new InterstitialAdManager(App.appContext, new InterstitialAdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, AlbumFragment.newAlbumInstance(albumId));
            }
        }).showAd();
    }
}
