/*
 * Runs a video_medias query built by the caller on VideoMediaDaoImpl's database and builds one
 * CachedVideo per returned row, with image filling coverSmall and post_id filling id. The bound
 * query survives each call, so the callable can be invoked repeatedly. It goes back to Room's pool
 * only when the callable is finalized.
 */
package app.db.dao.media;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.media.cache.CachedVideo;

public class VideoMediaListCallable implements Callable<List<CachedVideo>> {
    /**
     * Query whose arguments are already bound; this callable owns it until finalize releases it.
     */
    public final RoomSQLiteQuery statement;
    public final VideoMediaDaoImpl dao;

    public VideoMediaListCallable(VideoMediaDaoImpl dao, RoomSQLiteQuery sqLiteQuery) {
        this.dao = dao;
        this.statement = sqLiteQuery;
    }

    /**
     * Returns rows in cursor order as a new list, empty rather than null when nothing matches. The
     * cursor is closed on every exit, while the query stays bound for the next call.
     */
    @Override
    public List<CachedVideo> call() {
        Cursor cursor = DBUtil.query(dao.db, statement, false, null);
        try {
            // Each column is looked up by name once; a query that lacks any of these 21 columns
            // throws IllegalArgumentException before any row is read.
            int columnIndexOfRowId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
            int columnIndexOfMusicName = CursorUtil.getColumnIndexOrThrow(cursor, "music_name");
            int columnIndexOfMusicNameFa = CursorUtil.getColumnIndexOrThrow(cursor, "music_name_fa");
            int columnIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(cursor, "artist_name");
            int columnIndexOfArtistNameFa = CursorUtil.getColumnIndexOrThrow(cursor, "artist_name_fa");
            int columnIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
            int columnIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
            int columnIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
            int columnIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(cursor, "dislikes");
            int columnIndexOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "views");
            int columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int columnIndexOfSquaredImageLink = CursorUtil.getColumnIndexOrThrow(cursor, "squaredImageLink");
            int columnIndexOf_480 = CursorUtil.getColumnIndexOrThrow(cursor, "link480");
            int columnIndexOf_720 = CursorUtil.getColumnIndexOrThrow(cursor, "link720");
            int columnIndexOf_1080 = CursorUtil.getColumnIndexOrThrow(cursor, "link1080");
            int columnIndexOfSongId = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
            int columnIndexOfSongLQLink = CursorUtil.getColumnIndexOrThrow(cursor, "songLQLink");
            int columnIndexOfSongHQLink = CursorUtil.getColumnIndexOrThrow(cursor, "songHQLink");
            int columnIndexOfTimeCreation = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreation");
            // Sized from the row count, so each add fits without the list growing.
            List<CachedVideo> result = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row and visits each row once; no rows gives an
            // empty list.
            while (cursor.moveToNext()) {
                final CachedVideo item = new CachedVideo();
                item.rowId = cursor.getLong(columnIndexOfRowId);
                // post_id fills the id field; the id column went to rowId on the line above.
                item.id = cursor.getString(columnIndexOfPostId);
                item.songName = cursor.getString(columnIndexOfMusicName);
                item.songNameFa = cursor.getString(columnIndexOfMusicNameFa);
                item.artistName = cursor.getString(columnIndexOfArtistName);
                item.artistNameFa = cursor.getString(columnIndexOfArtistNameFa);
                item.artistId = cursor.getString(columnIndexOfArtistId);
                item.dateAdded = cursor.getString(columnIndexOfDateAdded);
                item.likesCount = cursor.getString(columnIndexOfLikes);
                item.dislikesCount = cursor.getString(columnIndexOfDislikes);
                item.viewsCount = cursor.getString(columnIndexOfViews);
                item.url = cursor.getString(columnIndexOfUrl);
                // The image column maps to coverSmall here, matching what VideoMediaDaoImpl binds
                // to image.
                item.coverSmall = cursor.getString(columnIndexOfImage);
                item.squaredImageLink = cursor.getString(columnIndexOfSquaredImageLink);
                item.link480 = cursor.getString(columnIndexOf_480);
                item.link720 = cursor.getString(columnIndexOf_720);
                item.link1080 = cursor.getString(columnIndexOf_1080);
                item.songId = cursor.getString(columnIndexOfSongId);
                item.songLQLink = cursor.getString(columnIndexOfSongLQLink);
                item.songHQLink = cursor.getString(columnIndexOfSongHQLink);
                item.timeCreation = cursor.getLong(columnIndexOfTimeCreation);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's pool when the garbage collector finalizes this object; its
        // bound arguments stay in place until then.
        statement.release();
    }
}
