package events;

import Repository.Remote.Song.SongMediaInfo;

/**
 * Asks the playback service to act on a song; action is one of the
 * com.radioava.service.action.* strings.
 */
public class ServiceActionEvent {
    public final SongMediaInfo song;
    public final String action;

    public ServiceActionEvent(SongMediaInfo song, String action) {
        this.song = song;
        this.action = action;
    }
}
