/*
 * Playback and player events, ranging from play and seek to volume, close and palette updates.
 */
package enums;

public enum SongEventType {

    EVENT_PLAY, EVENT_PAUSE, EVENT_COMPLETION, EVENT_NEXT, EVENT_PREVIOUS, EVENT_STOP, EVENT_SEEK, EVENT_RESUME,
    EVENT_VOLUME_UP, EVENT_VOLUME_DOWN, EVENT_CLOSE, EVENT_REFRESH, EVENT_NONE, EVENT_NEW_PALETTE_GENERATED;
}
