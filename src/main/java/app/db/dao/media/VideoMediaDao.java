package app.db.dao.media;

/**
 * Declares no methods. The delete queries are on VideoMediaDaoImpl.
 */
public interface VideoMediaDao {
}
