/*
 * MusicPlayer.play schedules this runnable 1000 ms after making sure ServiceMain is started. When
 * run, it posts a ServiceActionEvent with the play action and the song through the player's utils,
 * and does not touch the player itself.
 */
package app.media;

import Repository.Remote.Song.SongMediaInfo;

import events.ServiceActionEvent;

public class StartPlaybackRunnable implements Runnable {
    public final MusicPlayer player;
    public final SongMediaInfo songInfo;

    @Override
    public void run() {
        MusicPlayer musicPlayer = this.player;
        musicPlayer.utils.postBusEvent(new ServiceActionEvent(this.songInfo, "com.radioava.service.action.play"));
    }

    public StartPlaybackRunnable(MusicPlayer player2, SongMediaInfo songInfo2) {
        this.player = player2;
        this.songInfo = songInfo2;
    }
}
