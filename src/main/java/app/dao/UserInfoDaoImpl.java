/*
 * Maps UserInfo objects onto the userInfo table through a Room insertion adapter that writes with
 * INSERT OR REPLACE. The database is kept in a public field, which UserInfoLoader reads to run its
 * select against the same connection.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.cache.UserInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UserInfoDaoImpl implements UserInfoDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<UserInfo> insertionAdapter;

    public UserInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter compiles the query from createQuery and calls bind for each entity, so the
        // placeholder positions in bind must stay in the same order as the column list.
        insertionAdapter = new EntityInsertionAdapter<UserInfo>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an object with id 0 never writes 0; if id
                // is an INTEGER PRIMARY KEY, SQLite then picks a new rowid. A row whose key
                // already exists is replaced.
                return "INSERT OR REPLACE INTO `userInfo` (`id`,`clientId`,`userName`,`userDisplayName`,`password`,`email`,`imgLink`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserInfo value) {
                statement.bindLong(1, value.id);

                // Each nullable string column is bound with bindNull when the field is null, which
                // gives the column SQL NULL.
                if (value.clientId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.clientId);
                }

                if (value.userName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.userName);
                }

                if (value.userDisplayName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.userDisplayName);
                }

                if (value.password == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.password);
                }

                if (value.email == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.email);
                }

                if (value.imgLink == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.imgLink);
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }
}
