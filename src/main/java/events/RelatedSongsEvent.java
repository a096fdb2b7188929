package events;

import Repository.Remote.Song.SongMediaInfo;

import java.util.ArrayList;

/**
 * The related and recommended songs of the track whose details were loaded.
 */
public class RelatedSongsEvent {
    public final ArrayList<SongMediaInfo> relatedSongs;
    public final ArrayList<SongMediaInfo> artistSongs;

    public RelatedSongsEvent(ArrayList<SongMediaInfo> relatedSongs, ArrayList<SongMediaInfo> artistSongs) {
        this.relatedSongs = relatedSongs;
        this.artistSongs = artistSongs;
    }
}
