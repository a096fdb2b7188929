package app.db.dao.media;

/**
 * Declares no methods. AlbumMediaDaoImpl exposes its statements and lookup as public members.
 */
public interface AlbumMediaDao {
}
