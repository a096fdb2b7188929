package app.db.dao.media;

/**
 * Downloaded podcast episodes (podcast_medias). PodcastDaoImpl also exposes its adapter and
 * delete statement as public members.
 */
public interface PodcastDao {
    void deleteByPostId(String postId);
}
