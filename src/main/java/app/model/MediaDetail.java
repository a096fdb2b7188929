package app.model;

import Repository.Remote.MediaBase;

/**
 * A media item as the player screen's detail header shows it: name, artist, plays and cover.
 */
public class MediaDetail {
    public MediaBase media;
}
