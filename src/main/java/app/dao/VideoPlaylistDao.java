package app.dao;

/**
 * Videos in user playlists (user_videos_playlists).
 */
public interface VideoPlaylistDao {
    int countInPlaylist(long playListId);
}
