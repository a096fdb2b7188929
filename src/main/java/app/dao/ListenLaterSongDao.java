package app.dao;

import app.media.cache.CachedSong;

/**
 * The listen-later list, keyed by the song's post id.
 */
public interface ListenLaterSongDao {
    void deleteById(String postId);

    CachedSong checkIfExists(String postId);
}
