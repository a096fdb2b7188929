/*
 * Holds the prepared write statements for favorite_video_medias: an upsert from one FavoriteVideo,
 * a delete of the rows with a given post_id, and a delete of every row. All three share the
 * RoomDatabase passed to the constructor. The insert's 19 placeholders must stay aligned with the
 * positions bind fills, since a shift would write each value into its neighbour's column.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.FavoriteVideo;


import java.util.concurrent.atomic.AtomicBoolean;

public final class FavoriteVideoDaoImpl implements FavoriteVideoDao {
    public final RoomDatabase database;

    /**
     * Writes FavoriteVideo rows with INSERT OR REPLACE, so a row colliding with an existing key or
     * unique value replaces it rather than failing.
     */
    public final EntityInsertionAdapter<FavoriteVideo> insertionAdapter;

    /**
     * Its one placeholder is matched against post_id, not the id column. Callers acquire it, bind
     * position 1, execute it and release it.
     */
    public final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Removes all rows of favorite_video_medias; nothing is bound.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public FavoriteVideoDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FavoriteVideo>(database) {
            @Override
            public String createQuery() {
                // A rowId of 0 passes through nullif as NULL rather than 0, and any other rowId,
                // say 9, is written as 9. Unlike the song table there are no _fa columns and no
                // lyrics. The three video links and the song id and links sit between
                // squaredImageLink and timeCreation.
                return "INSERT OR REPLACE INTO `favorite_video_medias` (`id`,`post_id`,`music_name`,`artist_name`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link480`,`link720`,`link1080`,`songId`,`songLQLink`,`songHQLink`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteVideo value) {
                // postId goes to post_id and musicName to music_name. Positions 13 to 18 carry
                // link480, link720, link1080, songId, songLQLink and songHQLink in that order.
                stmt.bindLong(1, value.rowId);
                // Null strings are bound with bindNull, since bindString does not accept null.
                if (value.postId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.postId);
                }
                if (value.musicName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.musicName);
                }
                if (value.artistName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.artistName);
                }
                if (value.artistId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.artistId);
                }
                if (value.dateAdded == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.dateAdded);
                }
                if (value.likes == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.likes);
                }
                if (value.dislikes == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.dislikes);
                }
                if (value.views == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.views);
                }
                if (value.url == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.url);
                }
                if (value.image == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.image);
                }
                if (value.squaredImageLink == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.squaredImageLink);
                }
                if (value.link480 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.link480);
                }
                if (value.link720 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.link720);
                }
                if (value.link1080 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.link1080);
                }
                if (value.songId == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.songId);
                }
                if (value.songLQLink == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.songLQLink);
                }
                if (value.songHQLink == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.songHQLink);
                }
                // timeCreation is the 19th and last placeholder and has no null branch.
                stmt.bindLong(19, value.timeCreation);
            }
        };
        new AtomicBoolean(false);
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Every row with the bound post_id is deleted, so several rows for one post go
                // together.
                final String _query = "DELETE FROM favorite_video_medias WHERE post_id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorite_video_medias";
                return _query;
            }
        };
    }

}
