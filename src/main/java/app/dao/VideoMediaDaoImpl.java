package app.dao;

import g0.u.h;
import g0.u.m_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a single statement that clears video_medias; it has no insert or query of its own.
 */
public final class VideoMediaDaoImpl implements VideoMediaDao{
    public final h database;

    public final m_2 deleteAllStatement;

    public VideoMediaDaoImpl(final h database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteAllStatement = new m_2(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM video_medias";
                return _query;
            }
        };
    }
}
