package app.model;

import Repository.Remote.Song.SongMediaInfo;

import enums.SongScreenAction;

/**
 * The song the player screen shows, with the action that opened it.
 */
public class SongScreenItem extends MediaDetail {
    public SongMediaInfo song;
    public SongScreenAction action;

    public SongScreenItem(SongMediaInfo song, SongScreenAction action) {
        this.song = song;
        this.media = song;
        this.action = action;
    }
}
