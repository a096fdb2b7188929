package app.media.cache;

/**
 * Row of user_videos_playlists: one video in a user playlist. videoInfo holds the video as JSON.
 */
public class VideoPlaylist {
    public long id;

    public int videoId;
    public int playListId;
    public String videoInfo;

    public VideoPlaylist(long id, int videoId, int playListId, String videoInfo) {
        this.id = id;
        this.videoId = videoId;
        this.playListId = playListId;
        this.videoInfo = videoInfo;
    }

    /**
     * A new row; id 0 is stored as NULL, so SQLite assigns the next id.
     */
    public VideoPlaylist(int videoId, int playListId, String videoInfo) {
        this(0, videoId, playListId, videoInfo);
    }
}
