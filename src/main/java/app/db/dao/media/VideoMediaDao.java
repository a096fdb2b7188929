package app.db.dao.media;

/**
 * Downloaded videos (video_medias). The other delete queries are on VideoMediaDaoImpl.
 */
public interface VideoMediaDao {
    void deleteById(String postId);
}
