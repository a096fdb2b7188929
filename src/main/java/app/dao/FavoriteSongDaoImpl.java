package app.dao;

import app.media.cache.CachedSongInfo;

import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores favorited songs in favorite_song_medias, one row per insert; deletes go by post_id or
 * clear the whole table.
 */
public final class FavoriteSongDaoImpl implements FavoriteSongDao {
    public final h database;

    public final b<CachedSongInfo> insertionAdapter;

    public final m_2 deleteByPostIdStatement;

    public final m_2 deleteAllStatement;


    public FavoriteSongDaoImpl(final h database) {
        this.database = database;
        this.insertionAdapter = new b<CachedSongInfo>(database) {
            @Override
            public String b() {
                // 18 columns and 18 placeholders; a new column needs a placeholder and a bind at
                // the same position. nullif stores an id of 0 as NULL, and a clash on a unique key
                // replaces the old row.
                return "INSERT OR REPLACE INTO `favorite_song_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link128`,`link320`,`lyrics`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(final f stmt,
                    final CachedSongInfo value) {
                // Positions follow the column list: the rowId field goes to the id column and the
                // id field to post_id, so field and column names do not line up.
                stmt.e.bindLong(1, value.rowId);
                if (value.id == null) {
                    stmt.e.bindNull(2);
                } else {
                    stmt.e.bindString(2, value.id);
                }
                if (value.mediaName == null) {
                    stmt.e.bindNull(3);
                } else {
                    stmt.e.bindString(3, value.mediaName);
                }
                if (value.mediaNameFa == null) {
                    stmt.e.bindNull(4);
                } else {
                    stmt.e.bindString(4, value.mediaNameFa);
                }
                if (value.artistName == null) {
                    stmt.e.bindNull(5);
                } else {
                    stmt.e.bindString(5, value.artistName);
                }
                if (value.artistNameFa == null) {
                    stmt.e.bindNull(6);
                } else {
                    stmt.e.bindString(6, value.artistNameFa);
                }
                if (value.artistId == null) {
                    stmt.e.bindNull(7);
                } else {
                    stmt.e.bindString(7, value.artistId);
                }
                if (value.dateAdded == null) {
                    stmt.e.bindNull(8);
                } else {
                    stmt.e.bindString(8, value.dateAdded);
                }
                // Likes, dislikes and views are bound as text, so the columns keep whatever string
                // the entity held.
                if (value.likesCount == null) {
                    stmt.e.bindNull(9);
                } else {
                    stmt.e.bindString(9, value.likesCount);
                }
                if (value.dislikesCount == null) {
                    stmt.e.bindNull(10);
                } else {
                    stmt.e.bindString(10, value.dislikesCount);
                }
                if (value.viewsCount == null) {
                    stmt.e.bindNull(11);
                } else {
                    stmt.e.bindString(11, value.viewsCount);
                }
                if (value.url == null) {
                    stmt.e.bindNull(12);
                } else {
                    stmt.e.bindString(12, value.url);
                }
                if (value.imageLink == null) {
                    stmt.e.bindNull(13);
                } else {
                    stmt.e.bindString(13, value.imageLink);
                }
                if (value.squaredImageLink == null) {
                    stmt.e.bindNull(14);
                } else {
                    stmt.e.bindString(14, value.squaredImageLink);
                }
                if (value.lqLink == null) {
                    stmt.e.bindNull(15);
                } else {
                    stmt.e.bindString(15, value.lqLink);
                }
                if (value.hqLink == null) {
                    stmt.e.bindNull(16);
                } else {
                    stmt.e.bindString(16, value.hqLink);
                }
                if (value.lyrics == null) {
                    stmt.e.bindNull(17);
                } else {
                    stmt.e.bindString(17, value.lyrics);
                }
                // timeCreation is a primitive long, so it is always bound and never NULL.
                stmt.e.bindLong(18, value.timeCreation);
            }
        };
        new AtomicBoolean(false);
        this.deleteByPostIdStatement = new m_2(database) {
            @Override
            public String b() {
                // post_id is compared with =, so rows stored with a NULL post_id are never removed
                // here.
                final String _query = "DELETE FROM favorite_song_medias WHERE post_id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new m_2(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM favorite_song_medias";
                return _query;
            }
        };
    }
}
