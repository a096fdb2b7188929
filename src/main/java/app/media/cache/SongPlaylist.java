package app.media.cache;

/**
 * Row of user_songs_playlists: one song in a user playlist. songInfo holds the song as JSON.
 */
public class SongPlaylist {
    public long id;

    public int playListId;
    public int songId;
    public String songInfo;

    public SongPlaylist(long id, int playListId, int songId, String songInfo) {
        this.id = id;
        this.playListId = playListId;
        this.songId = songId;
        this.songInfo = songInfo;
    }

    /**
     * A new row; id 0 is stored as NULL, so SQLite assigns the next id.
     */
    public SongPlaylist(int playListId, int songId, String songInfo) {
        this(0, playListId, songId, songInfo);
    }
}
