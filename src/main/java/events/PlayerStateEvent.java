package events;

import enums.SongEventType;

/**
 * Posted by the player on every state change (play, pause, next, refresh ...). data holds the
 * song or, for EVENT_REFRESH and the pause snapshots, a PlaybackProgress. Subscribers read the
 * same values under the names state/playerState and song/media.
 */
public class PlayerStateEvent {
    public final SongEventType type;
    public final SongEventType state;
    public final SongEventType playerState;
    public final Object data;
    public final Object song;
    public final Object media;

    public PlayerStateEvent(SongEventType type) {
        this(type, null);
    }

    public PlayerStateEvent(SongEventType type, Object data) {
        this.type = type;
        this.state = type;
        this.playerState = type;
        this.data = data;
        this.song = data;
        this.media = data;
    }
}
