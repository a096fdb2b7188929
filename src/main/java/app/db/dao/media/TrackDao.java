/*
 * Interface with no methods; TrackDaoImpl implements it.
 */
package app.db.dao.media;

public interface TrackDao {
}
