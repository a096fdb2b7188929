package app.db.dao.media;

/**
 * Declares no methods. PodcastDaoImpl exposes its adapter and delete statement as public members.
 */
public interface PodcastDao {
}
