package app.ui;

import Repository.Remote.Video.VideoMediaInfo;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import app.support.ToastRunnable;
import androidx.lifecycle.Observer;
import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

/**
 * Shows the selected video's names and play count, then loads its URL, or warns when there is
 * none.
 */
public class VideoInfoObserver implements Observer {
    public final PlayerScreenFragment owner;
    /** The video last handed to the player, so that only another quality of it keeps the position. */
    public VideoMediaInfo shownVideo;

    public VideoInfoObserver(PlayerScreenFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        VideoMediaInfo videoInfo = (VideoMediaInfo) o;
        if (videoInfo != null) {
            owner.binding.txtStatus.setText(owner.utils.localizedText(videoInfo.getMediaName(), videoInfo.getMediaNameFa()));
            owner.binding.txtTitle.setText(owner.utils.localizedText(videoInfo.getArtistName(), videoInfo.getArtistNameFa()));
            owner.binding.txtSubtitle.setText(App.instance.getFormattedString(R.string.count_plays, videoInfo.getViews()));
            String urlForPlay = videoInfo.getUrlForPlay();
            // A null, empty or whitespace-only URL, e.g. "  ", leads to the warning below instead.
            if (urlForPlay != null && !urlForPlay.trim().equals("")) {
                // Current playback is paused before the new source is handed to the player.
                owner.manager.pauseForFocusLoss();
                SimpleExoPlayer player = owner.player;
                ProgressiveMediaSource.Factory sourceFactory = owner.mediaSourceFactory;
                Uri uri = Uri.parse(urlForPlay);
                // The factory reads the stream with its default extractors.
                ProgressiveMediaSource mediaSource = sourceFactory.createMediaSource(MediaItem.fromUri(uri));
                // The position is read before prepare, which starts the new source from zero. Another
                // quality of the video shown goes on from there; another video starts at zero.
                SimpleExoPlayer currentPlayer = owner.player;
                long position = currentPlayer.getCurrentPosition();
                if (videoInfo != shownVideo) position = 0;
                shownVideo = videoInfo;
                player.prepare(mediaSource);
                currentPlayer.seekTo(position);
            } else {
                Utils utils = owner.utils;
                String message = App.instance.getLocalizedString(R.string.there_is_no_provided_link_for_selected_quality);
                // Posted to the main looper, so the toast is shown on the UI thread whatever
                // thread delivers this value.
                new Handler(Looper.getMainLooper()).post(new ToastRunnable(utils, message, 0, R.color.colorRedPure));
            }
        }
    }
}
