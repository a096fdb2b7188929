package app.dao;

import app.media.cache.RecentSearch;
import g0.u.b;
import g0.u.h;
import g0.u.m_2;
import g0.x.a.f.f;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unchecked")
public final class RecentSearchDao_Impl implements RecentSearchDao {
    public final h __db;
    public final b<RecentSearch> __insertionAdapterOfRecentSearch;

    public final m_2 __preparedStmtOfDeleteAll;

    public RecentSearchDao_Impl(h __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentSearch = new b<RecentSearch>(__db) {
            @Override
            public String b() {
                // 10 columns, matched in order by the bind indices in d. An id of 0 is stored as
                // NULL via nullif; OR REPLACE overwrites a row on a key conflict.
                final String _query = "INSERT OR REPLACE INTO `recent_searches` (`id`,`mediaID`,`artistName`,`artistNameFa`,`title`,`titleFa`,`cover`,`followersCount`,`type`,`dateAdded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
                return _query;
            }

            @Override
            public void d(f stmt, RecentSearch value) {
                stmt.e.bindLong(1, value.id);
                if (value.mediaId == null) {
                    stmt.e.bindNull(2);
                } else {
                    // mediaId is stored in the mediaID column.
                    stmt.e.bindString(2, value.mediaId);
                }
                if (value.artistName == null) {
                    stmt.e.bindNull(3);
                } else {
                    stmt.e.bindString(3, value.artistName);
                }
                if (value.artistNameFa == null) {
                    stmt.e.bindNull(4);
                } else {
                    stmt.e.bindString(4, value.artistNameFa);
                }
                if (value.title == null) {
                    stmt.e.bindNull(5);
                } else {
                    stmt.e.bindString(5, value.title);
                }
                if (value.titleFa == null) {
                    stmt.e.bindNull(6);
                } else {
                    stmt.e.bindString(6, value.titleFa);
                }
                if (value.cover == null) {
                    stmt.e.bindNull(7);
                } else {
                    stmt.e.bindString(7, value.cover);
                }
                if (value.followersCount == null) {
                    stmt.e.bindNull(8);
                } else {
                    stmt.e.bindString(8, value.followersCount);
                }
                if (value.type == null) {
                    stmt.e.bindNull(9);
                } else {
                    stmt.e.bindString(9, value.type);
                }
                stmt.e.bindLong(10, value.dateAdded);
            }
        };
        // This flag is never read.
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAll = new m_2(__db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM recent_searches";
                return _query;
            }
        };
    }

    public void insert(final RecentSearch recentSearch) {
        __db.b();
        __db.c();
        // l() runs only if the insert returns normally. g() runs in finally, so it is reached on
        // both success and exception.
        try {
            __insertionAdapterOfRecentSearch.e(recentSearch);
            __db.l();
        } finally {
            __db.g();
        }
    }
}
