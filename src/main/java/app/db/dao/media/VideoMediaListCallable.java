package app.db.dao.media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.media.cache.CachedVideo;
import g0.u.j_2;

/**
 * Maps every row of the given query to a CachedVideo. The statement outlives each call and is used
 * again only in finalize.
 */
public class VideoMediaListCallable implements Callable<List<CachedVideo>> {
    public final j_2 statement;
    public final VideoMediaDaoImpl dao;

    public VideoMediaListCallable(VideoMediaDaoImpl dao, j_2 sqLiteQuery) {
        this.dao = dao;
        this.statement = sqLiteQuery;
    }

    @Override
    public List<CachedVideo> call() {
        Cursor cursor = g0.u.p.b.b(dao.db, statement, false, null);
        try {
            int columnIndexOfRowId = o.h.a.B(cursor, "id");
            int columnIndexOfPostId = o.h.a.B(cursor, "post_id");
            int columnIndexOfMusicName = o.h.a.B(cursor, "music_name");
            int columnIndexOfMusicNameFa = o.h.a.B(cursor, "music_name_fa");
            int columnIndexOfArtistName = o.h.a.B(cursor, "artist_name");
            int columnIndexOfArtistNameFa = o.h.a.B(cursor, "artist_name_fa");
            int columnIndexOfArtistId = o.h.a.B(cursor, "artist_id");
            int columnIndexOfDateAdded = o.h.a.B(cursor, "date_added");
            int columnIndexOfLikes = o.h.a.B(cursor, "likes");
            int columnIndexOfDislikes = o.h.a.B(cursor, "dislikes");
            int columnIndexOfViews = o.h.a.B(cursor, "views");
            int columnIndexOfUrl = o.h.a.B(cursor, "url");
            int columnIndexOfImage = o.h.a.B(cursor, "image");
            int columnIndexOfSquaredImageLink = o.h.a.B(cursor, "squaredImageLink");
            int columnIndexOf_480 = o.h.a.B(cursor, "link480");
            int columnIndexOf_720 = o.h.a.B(cursor, "link720");
            int columnIndexOf_1080 = o.h.a.B(cursor, "link1080");
            int columnIndexOfSongId = o.h.a.B(cursor, "songId");
            int columnIndexOfSongLQLink = o.h.a.B(cursor, "songLQLink");
            int columnIndexOfSongHQLink = o.h.a.B(cursor, "songHQLink");
            int columnIndexOfTimeCreation = o.h.a.B(cursor, "timeCreation");
            // getCount only sizes the list in advance. An empty result yields an empty list, never
            // null.
            List<CachedVideo> result = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext also reads the first row.
            while (cursor.moveToNext()) {
                final CachedVideo item = new CachedVideo();
                item.rowId = cursor.getLong(columnIndexOfRowId);
                // post_id fills id, and the id column fills rowId.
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
                item.imageLink = cursor.getString(columnIndexOfImage);
                item.squaredImageLink = cursor.getString(columnIndexOfSquaredImageLink);
                // link480, link720 and link1080 fill _480, _720 and _1080.
                item._480 = cursor.getString(columnIndexOf_480);
                item._720 = cursor.getString(columnIndexOf_720);
                item._1080 = cursor.getString(columnIndexOf_1080);
                item.songId = cursor.getString(columnIndexOfSongId);
                item.songLQLink = cursor.getString(columnIndexOfSongLQLink);
                item.songHQLink = cursor.getString(columnIndexOfSongHQLink);
                item.timeCreation = cursor.getLong(columnIndexOfTimeCreation);
                result.add(item);
            }
            return result;
        } finally {
            // Only the cursor is closed. The statement is left as it is, so call can run more than
            // once.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        statement.m();
    }
}
