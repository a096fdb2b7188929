/*
 * Holds the prepared write statements for the favorite_song_medias table: an upsert that turns one
 * CachedSongInfo into a row, a delete keyed by post_id, and a delete of every row. All three are
 * built against the RoomDatabase passed to the constructor. FavoriteSongQuery reads through that
 * same database as dao.database. The insert's column list and the bind positions must stay in
 * step. The column names written here must also match the ones FavoriteSongQuery looks up by name.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.CachedSongInfo;


import java.util.concurrent.atomic.AtomicBoolean;

public final class FavoriteSongDaoImpl implements FavoriteSongDao {
    public final RoomDatabase database;
    /** The same database under the name the view models read. */
    public final RoomDatabase db;

    /**
     * Writes CachedSongInfo rows with INSERT OR REPLACE, so a row that collides with an existing
     * key or unique value replaces the stored one instead of failing.
     */
    public final EntityInsertionAdapter<CachedSongInfo> insertionAdapter;

    /**
     * Shared compiled delete with one placeholder, the post_id. A caller acquires it, binds
     * position 1, executes it and releases it, the same pattern UserPlaylistDaoImpl.deleteByName
     * uses for its table.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * Deletes every row of favorite_song_medias; there is nothing to bind.
     */
    public final SharedSQLiteStatement deleteAllStatement;


    public FavoriteSongDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<CachedSongInfo>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a rowId of 0 into NULL, so a new object with rowId 0 never
                // stores 0 as its id; an integer primary key receiving NULL gets a fresh rowid. A
                // rowId such as 42 is written as 42 and, under INSERT OR REPLACE, replaces a row
                // it collides with. The 18 placeholders follow the column list in the order bind
                // fills them.
                return "INSERT OR REPLACE INTO `favorite_song_medias` (`id`,`post_id`,`music_name`,`music_name_fa`,`artist_name`,`artist_name_fa`,`artist_id`,`date_added`,`likes`,`dislikes`,`views`,`url`,`image`,`squaredImageLink`,`link128`,`link320`,`lyrics`,`timeCreation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachedSongInfo value) {
                // Position 1 is the id column and the rest follow the column list. Renamed fields
                // land in differently named columns, e.g. mediaName in music_name, imageLink in
                // image, lqLink in link128 (15) and hqLink in link320 (16).
                stmt.bindLong(1, value.rowId);
                // Each nullable string goes through bindNull, because bindString does not accept
                // null.
                if (value.id == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.id);
                }
                if (value.mediaName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.mediaName);
                }
                if (value.mediaNameFa == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.mediaNameFa);
                }
                if (value.artistName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.artistName);
                }
                if (value.artistNameFa == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.artistNameFa);
                }
                if (value.artistId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.artistId);
                }
                if (value.dateAdded == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.dateAdded);
                }
                if (value.likesCount == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.likesCount);
                }
                if (value.dislikesCount == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.dislikesCount);
                }
                if (value.viewsCount == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.viewsCount);
                }
                if (value.url == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.url);
                }
                if (value.imageLink == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.imageLink);
                }
                if (value.squaredImageLink == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.squaredImageLink);
                }
                if (value.lqLink == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.lqLink);
                }
                if (value.hqLink == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.hqLink);
                }
                if (value.lyrics == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.lyrics);
                }
                // timeCreation fills the last placeholder, 18, and is bound without a null branch.
                stmt.bindLong(18, value.timeCreation);
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is matched against post_id, not the id column, so every
                // row sharing that post_id is removed together.
                final String _query = "DELETE FROM favorite_song_medias WHERE post_id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorite_song_medias";
                return _query;
            }
        };
    }
}
