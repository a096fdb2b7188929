package models;

import Repository.Remote.Song.SongMediaInfo;

import java.util.ArrayList;

/**
 * Songs of one playlist in the playlist download queue, keyed by the playlist id.
 */
public class PlaylistEntry {
    public final String id;
    public ArrayList<SongMediaInfo> songs;

    public PlaylistEntry(String id, ArrayList<SongMediaInfo> songs) {
        this.id = id;
        this.songs = songs;
    }

    public ArrayList<SongMediaInfo> getSongs() {
        return songs;
    }
}
