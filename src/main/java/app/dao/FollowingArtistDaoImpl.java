/*
 * Holds the upsert for following_artists, built from one CachedArtist, and a delete of the rows
 * matching a given artist identifier. Both statements share the RoomDatabase given to the
 * constructor, which FollowingArtistListQuery reads through dao.database.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.CachedArtist;


import java.util.concurrent.atomic.AtomicBoolean;

public final class FollowingArtistDaoImpl implements FollowingArtistDao {

    public final RoomDatabase database;
    /** The same database under the name the view models read. */
    public final RoomDatabase db;
    /**
     * Six-column INSERT OR REPLACE; on a conflict the new row replaces the stored one.
     */
    public final EntityInsertionAdapter<CachedArtist> insertionAdapter;

    /**
     * Matches on the artID column, not the id column, so it removes every row for that artist.
     */
    public final SharedSQLiteStatement deleteByIdStatement;
    public FollowingArtistDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<CachedArtist>(database) {
            @Override
            public String createQuery() {
                // A rowId of 0 becomes NULL through nullif instead of being stored as 0.
                // CachedArtist fields are renamed in the table: artistId to artID, image to img,
                // followersCount to followerCount.
                final String _query = "INSERT OR REPLACE INTO `following_artists` (`id`,`artID`,`name`,`nameFa`,`img`,`followerCount`) VALUES (nullif(?, 0),?,?,?,?,?)";
                return _query;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CachedArtist value) {
                // Positions 2 to 6 are strings, and each goes through bindNull when null, since
                // bindString does not accept null.
                stmt.bindLong(1, value.rowId);
                if (value.artistId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.artistId);
                }
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                if (value.nameFa == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.nameFa);
                }
                if (value.image == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.image);
                }
                if (value.followersCount == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.followersCount);
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM following_artists WHERE artID = ?";
                return _query;
            }
        };
        new AtomicBoolean(false);
    }

}
