package app.dao;

/**
 * Songs in user playlists (user_songs_playlists).
 */
public interface SongPlaylistDao {
    int countInList(long playListId);
}
