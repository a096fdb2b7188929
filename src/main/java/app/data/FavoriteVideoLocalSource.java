/*
 * Looks up a single favorite video by its post ID in the favorite_video_medias table and maps the
 * row to a FavoriteVideo, or returns null when none matches. The DAO comes from the database's
 * getHistoryDao and is cast to FavoriteVideoDaoImpl to reach its database handle. findById is a
 * plain alias for getFavoriteVideo.
 */
package app.data;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import app.dao.FavoriteVideoDao;

import app.dao.FavoriteVideoDaoImpl;

import app.media.cache.FavoriteVideo;

import app.widgets.binding.BindingAdapters;

public class FavoriteVideoLocalSource {
    public FavoriteVideoDao dao;

    public FavoriteVideoLocalSource(RadioAvaDatabase database) {
        this.dao = database.getHistoryDao();
    }

    public FavoriteVideo getFavoriteVideo(String postId) {
        FavoriteVideoDaoImpl impl = (FavoriteVideoDaoImpl) dao;
        // The query is taken from Room's shared pool with one bind slot, which is filled next.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_video_medias WHERE post_id = ?", 1);
        // A null postId binds SQL NULL. Because post_id = NULL is never true in SQL, that lookup
        // finds no row and the method returns null.
        if (postId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, postId);
        }
        impl.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(impl.database, query, false, null);
        FavoriteVideo video;
        try {
            // Column positions are resolved by name up front and then used to read the single row.
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int postIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "post_id");
            int musicNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name");
            int artistNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name");
            int artistIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_id");
            int dateAddedIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "date_added");
            int likesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "likes");
            int dislikesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dislikes");
            int viewsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "views");
            int urlIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "url");
            int imageIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "image");
            int squaredImageLinkIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "squaredImageLink");
            int link480Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link480");
            int link720Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link720");
            int link1080Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link1080");
            int songIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "songId");
            int songLQLinkIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "songLQLink");
            int songHQLinkIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "songHQLink");
            int timeCreationIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "timeCreation");
            // Only the first matching row is used. If post_id has duplicates the rest are ignored,
            // and with no rows video stays null.
            if (cursor.moveToFirst()) {
                video = new FavoriteVideo();
                // The id column lands in rowId, while the string post_id goes to postId.
                // Numeric-looking fields such as likes and views are read as strings; only
                // timeCreation is read as a long.
                video.rowId = cursor.getLong(idIndex);
                video.postId = cursor.getString(postIdIndex);
                video.musicName = cursor.getString(musicNameIndex);
                video.artistName = cursor.getString(artistNameIndex);
                video.artistId = cursor.getString(artistIdIndex);
                video.dateAdded = cursor.getString(dateAddedIndex);
                video.likes = cursor.getString(likesIndex);
                video.dislikes = cursor.getString(dislikesIndex);
                video.views = cursor.getString(viewsIndex);
                video.url = cursor.getString(urlIndex);
                video.image = cursor.getString(imageIndex);
                video.squaredImageLink = cursor.getString(squaredImageLinkIndex);
                video.link480 = cursor.getString(link480Index);
                video.link720 = cursor.getString(link720Index);
                video.link1080 = cursor.getString(link1080Index);
                video.songId = cursor.getString(songIdIndex);
                video.songLQLink = cursor.getString(songLQLinkIndex);
                video.songHQLink = cursor.getString(songHQLinkIndex);
                video.timeCreation = cursor.getLong(timeCreationIndex);
            } else {
                video = null;
            }
        } finally {
            // Closing the cursor and returning the query to the pool happen in finally, so they
            // run whether the row read succeeds or throws.
            cursor.close();
            query.release();
        }
        return video;
    }

    /**
     * Alias of getFavoriteVideo, with the same null-on-miss result.
     */
    public FavoriteVideo findById(String postId) {
        return getFavoriteVideo(postId);
    }
}
