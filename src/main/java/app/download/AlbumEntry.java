package app.download;

import Repository.Remote.Song.SongMediaInfo;

import java.util.ArrayList;

/**
 * Songs of one album in the album download queue, keyed by the album id.
 */
public class AlbumEntry {
    public final String id;
    public ArrayList<SongMediaInfo> songList;

    public AlbumEntry(String id, ArrayList<SongMediaInfo> songList) {
        this.id = id;
        this.songList = songList;
    }

    public ArrayList<SongMediaInfo> songs() {
        return songList;
    }
}
