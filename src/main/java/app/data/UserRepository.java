/*
 * Manages the signed-in user and artist follows. The constructor takes the user-info DAO cached on
 * the app database or creates it under a lock. getUserInfo reads the first stored user row, and a
 * user counts as signed in exactly when such a row exists, so isLoggedIn, its aliases and
 * requireLogin all depend on it. followArtist sends the stored credentials with a follow or
 * unfollow request. On success it adds or removes the artist in the local following store and
 * reports to the caller's FollowCallback; otherwise it tells the caller to put its toggle back.
 */
package app.data;

import Repository.Local.AppDatabase_Impl;
import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.UserFollowing.SendFollowingArtist;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import enums.FollowingState;

import music.radio.ava.App;
import music.radio.ava.R;

import okhttp3.Credentials;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import widgets.binding.BindingAdapters;

import app.di.AppComponent;
import app.dao.FollowingArtistDaoImpl;
import app.dao.UserInfoDao;
import app.dao.UserInfoDaoImpl;
import app.media.cache.UserInfo;
import app.remote.api.UserFollowingService;
import app.screen.PlainFragment;
import app.support.FragmentNavigator;
import app.widgets.WarningDialog;

import listeners.ConfirmListener;

import utils.Utils;

public class UserRepository {
    public UserInfoDao userInfoDao;
    /**
     * Used for the error toast that followArtist shows when no user is stored.
     */
    public Utils utils;

    public UserRepository(RadioAvaDatabase database, Utils utils) {
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) database.database;
        UserInfoDao dao;
        // the DAO is created once per database instance
        if (appDatabase.userInfoDao != null) {
            dao = appDatabase.userInfoDao;
        } else {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a DAO.
            synchronized (appDatabase) {
                if (appDatabase.userInfoDao == null) {
                    appDatabase.userInfoDao = new UserInfoDaoImpl(appDatabase);
                }
                dao = appDatabase.userInfoDao;
            }
        }
        this.userInfoDao = dao;
        this.utils = utils;
    }

    /**
     * Sends the change asynchronously and reports through callback. Each failure path passes
     * !follow, the state before the request, to revertFollowState; for example, a rejected follow
     * (follow=true) calls revertFollowState(artist, false).
     */
    public void followArtist(final Artist artist, final boolean follow, final FollowCallback callback) {
        // Without a stored user there are no credentials to send, so it stops here with a toast
        // and the revert, and no request is made.
        if (!isLoggedIn()) {
            utils.showErrorToast(App.instance.getStringOrEmpty(R.string.to_access_this_sign_in_first));
            callback.revertFollowState(artist, !follow);
            return;
        }

        // The stored name and password become an HTTP Basic Authorization value; the artist id
        // must be a decimal number, or Long.parseLong throws before anything is sent.
        final UserInfo userInfo = getUserInfo();
        App.instance.dataManager
                .create(UserFollowingService.class)
                .sendFollowingArtist(Credentials.basic(userInfo.userName, userInfo.password), Long.parseLong(artist.getId()),
                        FollowingState.getType(follow ? FollowingState.FOLLOW : FollowingState.UNFOLLOW))
                .enqueue(new Callback<SendFollowingArtist>() {
                    @Override
                    public void onFailure(Call<SendFollowingArtist> call, Throwable t) {
                        callback.revertFollowState(artist, !follow);
                    }

                    @Override
                    public void onResponse(Call<SendFollowingArtist> call, Response<SendFollowingArtist> response) {
                        SendFollowingArtist body = response.body();
                        if (body != null) {
                            if (body.getData().isSuccessful()) {
                                // Local data changes only on a successful reply: a follow adds the
                                // artist to the following store, and an unfollow deletes it by id.
                                if (follow) {
                                    ((AppComponent) App.instance.appComponent).getRepository().insertArtist(artist);
                                } else {
                                    // removes the artist from the locally stored following list
                                    FollowingArtistLocalSource repository = ((AppComponent) App.instance.appComponent).getRepository();
                                    String id = artist.getId();
                                    FollowingArtistDaoImpl dao = (FollowingArtistDaoImpl) repository.dao;
                                    dao.database.assertNotSuspendingTransaction();
                                    // The delete binds a null id as NULL, commits only if the
                                    // delete completes, and releases the shared statement in
                                    // finally.
                                    SupportSQLiteStatement statement = dao.deleteByIdStatement.acquire();
                                    if (id == null) {
                                        statement.bindNull(1);
                                    } else {
                                        statement.bindString(1, id);
                                    }
                                    dao.database.beginTransaction();
                                    try {
                                        statement.executeUpdateDelete();
                                        dao.database.setTransactionSuccessful();
                                    } finally {
                                        dao.database.endTransaction();
                                        dao.deleteByIdStatement.release(statement);
                                    }
                                }
                                // Reported only after the local store is updated, so a caller that
                                // reads the following list again sees the change.
                                callback.onFollowChanged(artist, follow);
                            } else {
                                // The server rejected the change, so the toggle is put back.
                                callback.revertFollowState(artist, !follow);
                            }
                        } else {
                            // A reply without a body is handled the same way as a rejection.
                            callback.revertFollowState(artist, !follow);
                        }
                    }
                });
    }

    /**
     * Returns at once. When no user is stored it shows a dialog and returns false; the dialog's
     * login button opens PlainFragment in the main activity frame and its cancel button does
     * nothing. When a user is stored it returns true. The dialog's outcome is not waited for, so
     * on false the caller should stop its action.
     */
    public boolean requireLogin() {
        if (!isLoggedIn()) {
            WarningDialog.getInstance().showWithButtons(
                    App.instance.getStringOrEmpty(R.string.login_to_account),
                    App.instance.getStringOrEmpty(R.string.to_access_this_sign_in_first),
                    App.instance.getStringOrEmpty(R.string.login),
                    App.instance.getStringOrEmpty(R.string.cancel),
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object data) {
                            FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, PlainFragment.newInstance());
                        }
                    },
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object data) {
                            // nothing to do on cancel
                        }
                    },
                    true
            );

            return false;
        }

        return true;
    }

    /**
     * Reads only the first row of userInfo on the calling thread and returns null when the table
     * is empty; isLoggedIn relies on that null.
     */
    public UserInfo getUserInfo() {
        UserInfoDaoImpl dao = (UserInfoDaoImpl) userInfoDao;
        UserInfo userInfo = null;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM userInfo", 0);
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int clientIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "clientId");
            int userNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "userName");
            int userDisplayNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "userDisplayName");
            int passwordIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "password");
            int emailIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "email");
            int imgLinkIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "imgLink");
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String clientId = cursor.getString(clientIdIndex);
                String userName = cursor.getString(userNameIndex);
                String userDisplayName = cursor.getString(userDisplayNameIndex);
                String password = cursor.getString(passwordIndex);
                String email = cursor.getString(emailIndex);
                String imgLink = cursor.getString(imgLinkIndex);
                userInfo = new UserInfo(id, clientId, userName, userDisplayName, password, email, imgLink);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return userInfo;
    }

    /**
     * Writes the user row in its own transaction; how a row with an existing id is handled is
     * decided by the DAO's insertion adapter. The avatar and profile handlers save their changes
     * through this method.
     */
    public void insertUserInfo(UserInfo userInfo) {
        UserInfoDaoImpl dao = (UserInfoDaoImpl) userInfoDao;
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            dao.insertionAdapter.insert(userInfo);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    public boolean isLoggedIn() {
        // Runs a full user query on every call, and the aliases below do the same.
        return getUserInfo() != null;
    }

    /**
     * revertFollowState receives the state to go back to, which followArtist always passes as
     * !follow; onFollowChanged receives the new state after the server accepted it and the local
     * store was updated.
     */
    public interface FollowCallback {
        void revertFollowState(Artist artist, boolean revert);

        void onFollowChanged(Artist artist, boolean followed);
    }

    public interface SettingsCallback {

    }

    /**
     * AvatarUploadResponseHandler casts this callback to ServerErrorCallback and reports through
     * that type instead of through onError.
     */
    public interface AvatarCallback {
        /** The upload failed. */
        void onError();

    }

    /**
     * Declares no methods; ProfileResponseHandler casts it to ListenerBinding to reach the user
     * object and the account service.
     */
    public interface ProfileCallback {

    }

    public interface ArtistCallback {

    }

    /**
     * Declares no methods; FollowingListResponseHandler casts it to SyncCallback to post its sync
     * event.
     */
    public interface FollowingCallback {

    }

    public boolean isUserLoggedIn() {
        return isLoggedIn();
    }

    public boolean isSignedIn() {
        return isLoggedIn();
    }

    /**
     * Passes its arguments unchanged to followArtist, so the same revert rules apply.
     */
    public void updateFollowState(Artist artist, boolean follow, FollowCallback callback) {
        followArtist(artist, follow, callback);
    }
}
