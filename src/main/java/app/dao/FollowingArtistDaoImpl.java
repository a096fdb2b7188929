package app.dao;

import app.media.cache.CachedArtist;

import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps followed artists in following_artists; rows are added or replaced by insert and removed by
 * artID.
 */
public final class FollowingArtistDaoImpl implements FollowingArtistDao {

    public final h database;
    public final b<CachedArtist> insertionAdapter;

    public final m_2 deleteByArtIdStatement;
    public FollowingArtistDaoImpl(final h database) {
        this.database = database;
        this.insertionAdapter = new b<CachedArtist>(database) {
            @Override
            public String b() {
                // nullif stores a rowId of 0 as NULL; a clash on a unique key replaces the old
                // row.
                final String _query = "INSERT OR REPLACE INTO `following_artists` (`id`,`artID`,`name`,`nameFa`,`img`,`followerCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
                return _query;
            }

            @Override
            public void d(final f stmt,
                          final CachedArtist value) {
                // rowId binds to id and artistId to artID; followersCount is bound as text to
                // followerCount.
                stmt.e.bindLong(1, value.rowId);
                if (value.artistId == null) {
                    stmt.e.bindNull(2);
                } else {
                    stmt.e.bindString(2, value.artistId);
                }
                if (value.name == null) {
                    stmt.e.bindNull(3);
                } else {
                    stmt.e.bindString(3, value.name);
                }
                if (value.nameFa == null) {
                    stmt.e.bindNull(4);
                } else {
                    stmt.e.bindString(4, value.nameFa);
                }
                if (value.image == null) {
                    stmt.e.bindNull(5);
                } else {
                    stmt.e.bindString(5, value.image);
                }
                if (value.followersCount == null) {
                    stmt.e.bindNull(6);
                } else {
                    stmt.e.bindString(6, value.followersCount);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteByArtIdStatement = new m_2(database) {
            @Override
            public String b() {
                // Rows with a NULL artID never match and cannot be removed here.
                final String _query = "DELETE FROM following_artists WHERE artID = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

}
