package app.dao;

import app.media.cache.FavoriteVideo;

import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores favorited videos in favorite_video_medias; deletes go by post_id or clear the whole
 * table.
 */
public final class FavoriteVideoDaoImpl implements FavoriteVideoDao {
    public final h database;

    public final b<FavoriteVideo> insertionAdapter;

    public final m_2 deleteByPostIdStatement;

    public final m_2 deleteAllStatement;
    public FavoriteVideoDaoImpl(final h database) {
        this.database = database;
        this.insertionAdapter = new b<FavoriteVideo>(database) {
            @Override
            public String b() {
                // 19 columns and 19 placeholders; a new column needs a placeholder and a bind at
                // the same position. nullif stores an id of 0 as NULL, and a clash on a unique key
                // replaces the old row.
                return "INSERT OR REPLACE INTO `favorite_video_medias` (`id`,`post_id`,`music_name`,`artist_name`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link480`,`link720`,`link1080`,`songId`,`songLQLink`,`songHQLink`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(final f stmt, final FavoriteVideo value) {
                // Positions follow the column list: rowId goes to id, postId to post_id and
                // musicName to music_name.
                stmt.e.bindLong(1, value.rowId);
                if (value.postId == null) {
                    stmt.e.bindNull(2);
                } else {
                    stmt.e.bindString(2, value.postId);
                }
                if (value.musicName == null) {
                    stmt.e.bindNull(3);
                } else {
                    stmt.e.bindString(3, value.musicName);
                }
                if (value.artistName == null) {
                    stmt.e.bindNull(4);
                } else {
                    stmt.e.bindString(4, value.artistName);
                }
                if (value.artistId == null) {
                    stmt.e.bindNull(5);
                } else {
                    stmt.e.bindString(5, value.artistId);
                }
                if (value.dateAdded == null) {
                    stmt.e.bindNull(6);
                } else {
                    stmt.e.bindString(6, value.dateAdded);
                }
                if (value.likes == null) {
                    stmt.e.bindNull(7);
                } else {
                    stmt.e.bindString(7, value.likes);
                }
                if (value.dislikes == null) {
                    stmt.e.bindNull(8);
                } else {
                    stmt.e.bindString(8, value.dislikes);
                }
                if (value.views == null) {
                    stmt.e.bindNull(9);
                } else {
                    stmt.e.bindString(9, value.views);
                }
                if (value.url == null) {
                    stmt.e.bindNull(10);
                } else {
                    stmt.e.bindString(10, value.url);
                }
                if (value.image == null) {
                    stmt.e.bindNull(11);
                } else {
                    stmt.e.bindString(11, value.image);
                }
                if (value.squaredImageLink == null) {
                    stmt.e.bindNull(12);
                } else {
                    stmt.e.bindString(12, value.squaredImageLink);
                }
                if (value.link480 == null) {
                    stmt.e.bindNull(13);
                } else {
                    stmt.e.bindString(13, value.link480);
                }
                if (value.link720 == null) {
                    stmt.e.bindNull(14);
                } else {
                    stmt.e.bindString(14, value.link720);
                }
                if (value.link1080 == null) {
                    stmt.e.bindNull(15);
                } else {
                    stmt.e.bindString(15, value.link1080);
                }
                // songId is bound as text, unlike the numeric ids of the playlist tables;
                // songLQLink and songHQLink follow at 17 and 18.
                if (value.songId == null) {
                    stmt.e.bindNull(16);
                } else {
                    stmt.e.bindString(16, value.songId);
                }
                if (value.songLQLink == null) {
                    stmt.e.bindNull(17);
                } else {
                    stmt.e.bindString(17, value.songLQLink);
                }
                if (value.songHQLink == null) {
                    stmt.e.bindNull(18);
                } else {
                    stmt.e.bindString(18, value.songHQLink);
                }
                // timeCreation is a primitive long, so it is always bound and never NULL.
                stmt.e.bindLong(19, value.timeCreation);
            }
        };
        new AtomicBoolean(false);
        this.deleteByPostIdStatement = new m_2(database) {
            @Override
            public String b() {
                // Rows with a NULL post_id never match `post_id = ?` and stay in the table.
                final String _query = "DELETE FROM favorite_video_medias WHERE post_id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new m_2(database) {
            @Override
            public String b() {
                final String _query = "DELETE FROM favorite_video_medias";
                return _query;
            }
        };
    }

}
