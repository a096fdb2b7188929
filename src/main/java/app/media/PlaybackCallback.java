/*
 * Receives transport controls sent to the media session. Play, pause, next, previous and stop are
 * forwarded to the notifier from the app component, while seeks go straight to the static
 * MusicPlayer.mediaPlayer. Prepare requests only log, and custom, media-id, repeat and shuffle
 * requests are ignored.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import app.di.AppComponent;

import music.radio.ava.App;

public class PlaybackCallback extends MediaSessionCompat.Callback {
    public Context context;

    public PlaybackCallback(Context context){
        this.context=context;
    }
    @Override
    public void onCustomAction(String mediaId, Bundle extras) {
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        // The base class turns media button key events into calls to onPlay, onPause, onSkipToNext
        // and the other handlers in this class.
        return super.onMediaButtonEvent(mediaButtonEvent);
    }

    @Override
    public void onPause() {
        ((AppComponent) App.instance.component).getNotifier().togglePlayback(true);
    }

    @Override
    public void onPlay() {
        ((AppComponent) App.instance.component).getNotifier().resume();
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
    }

    @Override
    public void onPrepare() {

        Log.d("b1", "onPrepare: flag-00");
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
        Log.d("b1", "onPrepareFromMediaId: flag-00");
    }

    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        Log.d("b1", "onPrepareFromSearch: flag-00");
    }

    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        Log.d("b1", "onPrepareFromUri: flag-00");
    }

    @Override
    public void onSeekTo(long pos) {
        // The long position is cut to an int, so values above Integer.MAX_VALUE wrap. For example,
        // 3,000,000,000 becomes -1,294,967,296 and is then dropped by the check below.
        int position = (int) pos;
        // Throws a NullPointerException when the notifier is missing, even though the seek itself
        // does not go through it.
        if (((AppComponent) App.instance.component).getNotifier() == null) {
            throw null;
        }
        if (position >= 0) {
            // When there is no player yet, the seek is dropped without notice.
            MediaPlayer player = MusicPlayer.mediaPlayer;
            if (player != null) {
                try {
                    player.seekTo(position);
                } catch (IllegalStateException e) {
                    // player not ready for seeking
                }
            }
        }
    }


    @Override
    public void onSetRepeatMode(int repeatMode) {
    }

    @Override
    public void onSetShuffleMode(int shuffleMode) {
    }

    @Override
    public void onSkipToNext() {
        ((AppComponent) App.instance.component).getNotifier().playNext();
    }

    @Override
    public void onSkipToPrevious() {
        ((AppComponent) App.instance.component).getNotifier().playPrevious();
    }

    @Override
    public void onStop() {
        ((AppComponent) App.instance.component).getNotifier().stopPlayback();
    }
}
