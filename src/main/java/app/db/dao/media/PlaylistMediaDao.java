/*
 * Declares no methods; callers reach the queries through PlaylistMediaDaoImpl directly.
 */
package app.db.dao.media;

public interface PlaylistMediaDao {
}
