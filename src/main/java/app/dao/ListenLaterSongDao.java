package app.dao;

/**
 * Declares no methods; ListenLaterSongDao_Impl implements it with its own statements.
 */
public interface ListenLaterSongDao {
}
