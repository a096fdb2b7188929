package app.media.cache;

/**
 * Row of user_playlists: a playlist the user made. songCount and videoCount are not stored; the
 * list screens fill them from user_songs_playlists and user_videos_playlists.
 */
public class PlaylistEntity {
    public int id;

    public String name;

    public long timeCreation;

    public int songCount;
    public int videoCount;
    public String thumbnail;

    public PlaylistEntity(int id, String name, long timeCreation) {
        this.id = id;
        this.name = name;
        this.timeCreation = timeCreation;
    }

    /**
     * A new playlist; id 0 is stored as NULL, so SQLite assigns the next id.
     */
    public PlaylistEntity(String name, long timeCreation) {
        this(0, name, timeCreation);
    }

    public int getId() {
        return id;
    }
}
