/*
 * Stores, watches and checks followed artists in the following_artists table through a
 * FollowingArtistDaoImpl that the constructor fetches from, or lazily creates on, the app
 * database. insertArtist copies an API Artist into a CachedArtist and inserts it in a transaction.
 * getFollowingArtists returns LiveData that reloads when the table changes, and isFollowing does a
 * one-shot lookup by artist ID. getArtistMedia is only an alias for isFollowing.
 */
package app.data;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import Repository.Local.AppDatabase_Impl;

import Repository.Remote.ArtistReq.Artist;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.dao.FollowingArtistDao;

import app.dao.FollowingArtistDaoImpl;

import app.dao.FollowingArtistListQuery;

import app.media.cache.CachedArtist;

import app.widgets.binding.BindingAdapters;

public class FollowingArtistLocalSource {
    public FollowingArtistDao dao;

    public FollowingArtistLocalSource(RadioAvaDatabase database) {
        AppDatabase_Impl appDatabase = (AppDatabase_Impl) database.appDatabase;
        FollowingArtistDao followingArtistDao;
        // Lazily creates the DAO on the database, double-checked under its lock
        if (appDatabase.followingArtistDao != null) {
            followingArtistDao = appDatabase.followingArtistDao;
        } else {
            synchronized (appDatabase) {
                // The second check under the lock keeps two racing threads from building separate
                // DAOs; both end up with the instance stored on the database.
                if (appDatabase.followingArtistDao == null) {
                    appDatabase.followingArtistDao = new FollowingArtistDaoImpl(appDatabase);
                }
                followingArtistDao = appDatabase.followingArtistDao;
            }
        }
        this.dao = followingArtistDao;
    }

    public void insertArtist(Artist artist) {
        // The five-argument constructor leaves out the row id, while the read path in isFollowing
        // uses the six-argument form that includes it.
        CachedArtist cachedArtist = new CachedArtist(
                artist.getId(),
                artist.getName(),
                artist.getNameFa(),
                artist.getCoverMedium(),
                artist.getFollowersCount());
        FollowingArtistDaoImpl impl = (FollowingArtistDaoImpl) dao;
        // An exception from insert skips setTransactionSuccessful, so endTransaction in finally
        // rolls the insert back.
        impl.database.assertNotSuspendingTransaction();
        impl.database.beginTransaction();
        try {
            impl.insertionAdapter.insert(cachedArtist);
            impl.database.setTransactionSuccessful();
        } finally {
            impl.database.endTransaction();
        }
    }

    public LiveData<List<CachedArtist>> getFollowingArtists() {
        FollowingArtistDaoImpl impl = (FollowingArtistDaoImpl) dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM following_artists", 0);
        // The query is not run here. Room's invalidation tracker runs FollowingArtistListQuery
        // when the LiveData becomes active and again after each change to following_artists; false
        // means the reload is not wrapped in a transaction.
        return impl.database.getInvalidationTracker().createLiveData(new String[]{"following_artists"}, false, new FollowingArtistListQuery(impl, query));
    }

    public boolean isFollowing(String artID) {
        FollowingArtistDaoImpl impl = (FollowingArtistDaoImpl) dao;
        CachedArtist artist = null;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM following_artists WHERE artID = ?", 1);
        // A null ID binds SQL NULL, and artID = NULL never matches, so isFollowing returns false
        // for it.
        if (artID == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, artID);
        }
        impl.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(impl.database, query, false, null);
        try {
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int artIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artID");
            int nameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "name");
            int nameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "nameFa");
            int imgIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "img");
            int followerCountIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "followerCount");
            // The row is fully mapped to a CachedArtist, but only whether one existed reaches the
            // caller.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                String artId = cursor.getString(artIdIndex);
                String name = cursor.getString(nameIndex);
                String nameFa = cursor.getString(nameFaIndex);
                String img = cursor.getString(imgIndex);
                String followerCount = cursor.getString(followerCountIndex);
                artist = new CachedArtist(id, artId, name, nameFa, img, followerCount);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return artist != null;
    }

    public boolean getArtistMedia(String artID) {
        return isFollowing(artID);
    }
}
