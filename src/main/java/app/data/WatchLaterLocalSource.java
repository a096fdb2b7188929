/*
 * Loads every row of the watch_later_video_medias table into a list of VideoEntity objects, using
 * the watch-later DAO from the database and its database handle directly. The query is synchronous
 * and unordered. The cursor and the pooled query are closed and released in finally before the
 * list is returned.
 */
package app.data;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;

import app.dao.WatchLaterVideoDao;

import app.dao.WatchLaterVideoDao_Impl;

import app.media.cache.VideoEntity;

import app.widgets.binding.BindingAdapters;

public class WatchLaterLocalSource {
    public WatchLaterVideoDao dao;

    public WatchLaterLocalSource(RadioAvaDatabase database) {
        this.dao = database.getWatchLaterDao();
    }

    public ArrayList<VideoEntity> getWatchLaterVideos() {
        WatchLaterVideoDao_Impl impl = (WatchLaterVideoDao_Impl) dao;
        // There is no ORDER BY, so the list follows whatever order SQLite returns the rows in;
        // callers needing a sort must apply it themselves.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_later_video_medias", 0);
        impl.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(impl.database, query, false, null);
        ArrayList<VideoEntity> list;
        try {
            // Each column position is resolved by name once and the loop then reads every row by
            // index. Adding a column to the table therefore needs a new lookup and a new
            // assignment here.
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int postIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "post_id");
            int musicNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name");
            int musicNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name_fa");
            int artistNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name");
            int artistNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name_fa");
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
            // Presized from the row count. An empty table gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row one and the
            // loop ends after the last row.
            while (cursor.moveToNext()) {
                VideoEntity video = new VideoEntity();
                // Here the table's id goes to id, unlike the other sources that put it in rowId;
                // post_id goes to postId.
                video.id = cursor.getLong(idIndex);
                video.postId = cursor.getString(postIdIndex);
                video.musicName = cursor.getString(musicNameIndex);
                video.musicNameFa = cursor.getString(musicNameFaIndex);
                video.artistName = cursor.getString(artistNameIndex);
                video.artistNameFa = cursor.getString(artistNameFaIndex);
                video.artistId = cursor.getString(artistIdIndex);
                video.dateAdded = cursor.getString(dateAddedIndex);
                // likes, dislikes and views are read as strings; only id and timeCreation are read
                // as longs.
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
                list.add(video);
            }
        } finally {
            // Runs in finally, so the cursor closes and the query returns to Room's pool even if a
            // row read throws. The query must not be reused afterwards.
            cursor.close();
            query.release();
        }
        return list;
    }
}
