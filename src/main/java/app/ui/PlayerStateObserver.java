/*
 * Lifecycle observer that updates the home fragment's mini player and blur view from player state
 * events. It switches on the ordinal of the event's state: some ordinals only swap the play button
 * icon, some hide the blur view, and one refreshes the whole mini player from
 * MusicPlayer.currentSong and the fragment's playerStore, helper and dataSource. A null event
 * changes nothing, and neither does any ordinal without a case.
 */
package app.ui;

import Repository.Remote.MediaBase;

import android.os.Build;

import android.view.View;

import events.PlayerStateEvent;

import app.media.MusicPlayer;

import music.radio.ava.R;

public class PlayerStateObserver implements androidx.lifecycle.Observer {
    public final HomeFragment fragment;

    public PlayerStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        PlayerStateEvent playPauseEvent = (PlayerStateEvent) o;
        if (null != playPauseEvent) {
            // States are matched by the ordinal of the player state enum
            switch (playPauseEvent.state.ordinal()) {
                // Ordinals 0 and 7 show the pause icon, 1 shows the play icon, 5 and 10 hide the
                // blur view, and 11 refreshes the mini player; any other ordinal falls to default.
                case 0:
                case 7:
                    fragment.binding.miniPlayer.playButton.setImageResource(R.drawable.ic_pause);
                    break;
                case 1:
                    fragment.binding.miniPlayer.playButton.setImageResource(R.drawable.ic_play);
                    break;
                case 5:
                case 10:
                    // Visibility, blur and auto-update are switched off together here and back on
                    // together in the refresh case, so the three stay in step.
                    fragment.binding.blurView.setVisibility(View.GONE);
                    fragment.binding.blurView.setBlurEnabled(false);
                    fragment.binding.blurView.setBlurAutoUpdate(false);
                    break;
                case 11:
                    // The song comes from the player's static currentSong, not from the event;
                    // when there is none, the mini player root is hidden.
                    MediaBase mediaBase = MusicPlayer.currentSong;
                    if (null != mediaBase){
                        //Enable blur view
                        fragment.binding.blurView.setBlurEnabled(true);
                        fragment.binding.blurView.setBlurAutoUpdate(true);
                        fragment.binding.blurView.setVisibility(View.VISIBLE);
                        fragment.binding.miniPlayer.root.setVisibility(View.VISIBLE);
                        // The icon follows playerStore.isPlaying() at the moment of the event, not
                        // the event's own state.
                        fragment.binding.miniPlayer.playButton.setImageResource(fragment.playerStore.isPlaying() ?
                                R.drawable.ic_pause : R.drawable.ic_play);
                        fragment.binding.miniPlayer.titleText.setText(fragment.helper.
                                pickLocalizedString(mediaBase.getMediaName(), mediaBase.getMediaNameFa()));
                        fragment.binding.miniPlayer.artistText.setText(fragment.helper.
                                pickLocalizedString(mediaBase.getArtistName(), mediaBase.getArtistNameFa()));
                        fragment.dataSource.loadImage(mediaBase.getCoverLarge(), fragment.binding
                                .miniPlayer.coverImage);

                        // Max and progress both come from playerStore, so the bar shows position
                        // over duration; a position of 30 with a duration of 120 fills a quarter.
                        fragment.binding.miniPlayer.progressBar.setMax(fragment.playerStore.getDuration());
                        // The two-argument setProgress, which can animate, exists only from API
                        // level 24 (N); older devices get the plain call.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            fragment.binding.miniPlayer.progressBar.setProgress(fragment.playerStore.getCurrentPosition(), true);
                        } else {
                            fragment.binding.miniPlayer.progressBar.setProgress(fragment.playerStore.getCurrentPosition());
                        }
                    }else {
                        fragment.binding.miniPlayer.root.setVisibility(View.GONE);
                    }
                    break;
                default:
            }
        }
    }
}
