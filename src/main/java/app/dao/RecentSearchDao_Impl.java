/*
 * Writes recent searches to the recent_searches table through Room. The constructor prepares an
 * upsert adapter for RecentSearch and a shared statement that deletes every row. insert runs the
 * adapter inside a transaction on the same database, committing the row or rolling it back. insert
 * is a public method of this class only, so callers reach it through RecentSearchDao_Impl rather
 * than through the interface.
 */
package app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.media.cache.RecentSearch;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class RecentSearchDao_Impl implements RecentSearchDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

    /**
     * Unparameterized DELETE, so running it clears every stored search.
     */
    public final SharedSQLiteStatement clearStatement;

    public RecentSearchDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key; a nonzero id
                // replaces the row with that id.
                final String _query = "INSERT OR REPLACE INTO `recent_searches` (`id`,`mediaID`,`artistName`,`artistNameFa`,`title`,`titleFa`,`cover`,`followersCount`,`type`,`dateAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
                return _query;
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
                // Ten placeholders are filled in column-list order: mediaId fills the mediaID
                // column, and dateAdded is bound with bindLong. Nullable Strings are checked
                // because bindString does not take null.
                stmt.bindLong(1, value.id);
                if (value.mediaId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.mediaId);
                }
                if (value.artistName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.artistName);
                }
                if (value.artistNameFa == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.artistNameFa);
                }
                if (value.title == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.title);
                }
                if (value.titleFa == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.titleFa);
                }
                if (value.cover == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.cover);
                }
                if (value.followersCount == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.followersCount);
                }
                if (value.type == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.type);
                }
                stmt.bindLong(10, value.dateAdded);
            }
        };
        // This flag is never read.
        new AtomicBoolean(false);
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM recent_searches";
                return _query;
            }
        };
    }

    public void insert(final RecentSearch recentSearch) {
        // Room throws here if this blocking write is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            __insertionAdapterOfRecentSearch.insert(recentSearch);
            // Reached only if insert returns; otherwise endTransaction rolls the write back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
