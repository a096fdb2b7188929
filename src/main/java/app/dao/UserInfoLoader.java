/*
 * Runs one prepared select and turns its first row into a UserInfo, or returns null when the query
 * yields no rows. The same statement is reused on every call and is released only when the loader
 * is finalized, so call may run many times but never after finalization.
 */
package app.dao;

import static app.widgets.binding.BindingAdapters.getColumnIndex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.media.cache.UserInfo;

import java.util.concurrent.Callable;

public class UserInfoLoader implements Callable<UserInfo> {

    public final UserInfoDaoImpl userDao;
    public final RoomSQLiteQuery statement;

    public UserInfoLoader(UserInfoDaoImpl userDao, RoomSQLiteQuery statement) {
        this.userDao = userDao;
        this.statement = statement;
    }

    @Override
    public UserInfo call() {

        UserInfo _result = null;
        // The false argument tells DBUtil not to copy the cursor into memory, and no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(userDao.database, statement, false, null);
        try {
            final int _cursorIndexOfId = getColumnIndex(_cursor, "id");
            final int _cursorIndexOfClientId = getColumnIndex(_cursor, "clientId");
            final int _cursorIndexOfUserName = getColumnIndex(_cursor, "userName");
            final int _cursorIndexOfUserDisplayName = getColumnIndex(_cursor, "userDisplayName");
            final int _cursorIndexOfPassword = getColumnIndex(_cursor, "password");
            final int _cursorIndexOfEmail = getColumnIndex(_cursor, "email");
            final int _cursorIndexOfImgLink = getColumnIndex(_cursor, "imgLink");

            // Only the first row is read; any further rows are ignored, and an empty result leaves
            // _result null.
            if(_cursor.moveToFirst()) {
                final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpClientId;
                _tmpClientId = _cursor.getString(_cursorIndexOfClientId);
                final String _tmpUserName;
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName);

                final String _tmpUserDisplayName;
                _tmpUserDisplayName = _cursor.getString(_cursorIndexOfUserDisplayName);
                final String _tmpPassword;
                _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpImgLink;
                _tmpImgLink = _cursor.getString(_cursorIndexOfImgLink);

                _result = new UserInfo(_tmpId, _tmpClientId, _tmpUserName, _tmpUserDisplayName, _tmpPassword, _tmpEmail, _tmpImgLink);
            }
        }
        finally{
            // Closing in finally frees the cursor even when a column read throws; the statement is
            // not released here because later calls reuse it.
            _cursor.close();
        }
        return _result;

    }

    @Override
    public void finalize() {
        // Returns the query to Room's shared pool; once this has run, the loader must not be
        // called again.
        statement.release();
    }
}
