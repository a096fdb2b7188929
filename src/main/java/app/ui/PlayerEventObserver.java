/*
 * Updates the player screen from player state events: depending on the event type it rebinds the
 * song, flips the play/pause icon, clears the display or leaves the screen. Null events and
 * unlisted types do nothing.
 */
package app.ui;

import events.PlayerStateEvent;

import enums.SongEventType;

import music.radio.ava.R;

public class PlayerEventObserver implements androidx.lifecycle.Observer {
    public final PlayerFragment owner;

    public PlayerEventObserver(final PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Object o) {
        final PlayerStateEvent playerStateEvent = (PlayerStateEvent)o;
        if (playerStateEvent != null) {
            final SongEventType type = playerStateEvent.type;
            // Cases match SongEventType ordinals, so reordering that enum changes which branch
            // each type takes.
            switch (type.ordinal()) {
                case 0:
                case 7:
                case 11: {
                    // In this shared branch an EVENT_REFRESH event rebinds the song but leaves the
                    // play/pause icon as it is; the other types show the pause icon.
                    if (playerStateEvent.type != SongEventType.EVENT_REFRESH) {
                        this.owner.binding.playPauseButton.setImageResource(R.drawable.ic_pause);
                    }
                    PlayerFragment.bindSong(this.owner, playerStateEvent.data);
                    break;
                }
                case 1: {
                    PlayerFragment.bindSong(this.owner, playerStateEvent.data);
                    this.owner.binding.playPauseButton.setImageResource(R.drawable.ic_play);
                    break;
                }
                case 5: {
                    this.owner.binding.titleText.setText("");
                    this.owner.binding.artistText.setText("");
                    this.owner.binding.seekBar.setProgress(0);
                    break;
                }
                case 10: {
                    // Closes the player by popping the back stack of its lifecycle owner.
                    this.owner.lifecycleOwner.popBackStackSafely();
                    break;
                }
            }
        }
    }
}
