package app.db.dao.media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.media.cache.CachedSongDetail;
import g0.u.j_2;

/**
 * Runs the caller's query on each call and maps every row to a CachedSongDetail. The query text
 * and its arguments come from the caller.
 */
public class SongMediaListCallable implements Callable<List<CachedSongDetail>> {
    public final j_2 statement;
    public final SongMediaDaoImpl dao;

    public SongMediaListCallable(SongMediaDaoImpl dao, j_2 sqLiteQuery) {
        this.dao = dao;
        this.statement = sqLiteQuery;
    }

    @Override
    public List<CachedSongDetail> call() {
        Cursor cursor = g0.u.p.b.b(dao.db, statement, false, null);
        try {
            int columnIndexOfRowId = o.h.a.B(cursor, "id");
            int columnIndexOfPostId = o.h.a.B(cursor, "post_id");
            int columnIndexOfCollectionId = o.h.a.B(cursor, "collectionID");
            int columnIndexOfMusicName = o.h.a.B(cursor, "music_name");
            int columnIndexOfMusicNameFa = o.h.a.B(cursor, "music_name_fa");
            int columnIndexOfArtistName = o.h.a.B(cursor, "artist_name");
            int columnIndexOfArtistNameFa = o.h.a.B(cursor, "artist_name_fa");
            int columnIndexOfArtistId = o.h.a.B(cursor, "artist_id");
            int columnIndexOfArtistsInfo = o.h.a.B(cursor, "artistsInfo");
            int columnIndexOfDateAdded = o.h.a.B(cursor, "date_added");
            int columnIndexOfLikes = o.h.a.B(cursor, "likes");
            int columnIndexOfCoverLarge = o.h.a.B(cursor, "coverLarge");
            int columnIndexOfDislikes = o.h.a.B(cursor, "dislikes");
            int columnIndexOfViews = o.h.a.B(cursor, "views");
            int columnIndexOfUrl = o.h.a.B(cursor, "url");
            int columnIndexOfImage = o.h.a.B(cursor, "image");
            int columnIndexOfSquaredImageLink = o.h.a.B(cursor, "squaredImageLink");
            int columnIndexOfLink128 = o.h.a.B(cursor, "link128");
            int columnIndexOfLink320 = o.h.a.B(cursor, "link320");
            int columnIndexOfLyrics = o.h.a.B(cursor, "lyrics");
            int columnIndexOfTimeCreation = o.h.a.B(cursor, "timeCreation");
            // getCount only sizes the list in advance. An empty result gives an empty list, never
            // null.
            List<CachedSongDetail> result = new ArrayList<>(cursor.getCount());
            // A new cursor starts before the first row, so moveToNext also reads the first row.
            while (cursor.moveToNext()) {
                final CachedSongDetail item = new CachedSongDetail();
                item.rowId = cursor.getLong(columnIndexOfRowId);
                // post_id fills the field named id, and the id column fills rowId.
                item.id = cursor.getString(columnIndexOfPostId);
                item.collectionId = cursor.getString(columnIndexOfCollectionId);
                item.mediaName = cursor.getString(columnIndexOfMusicName);
                item.mediaNameFa = cursor.getString(columnIndexOfMusicNameFa);
                item.artistName = cursor.getString(columnIndexOfArtistName);
                item.artistNameFa = cursor.getString(columnIndexOfArtistNameFa);
                item.artistId = cursor.getString(columnIndexOfArtistId);
                item.artistsJson = cursor.getString(columnIndexOfArtistsInfo);
                item.dateAdded = cursor.getString(columnIndexOfDateAdded);
                item.likesCount = cursor.getString(columnIndexOfLikes);
                item.coverLarge = cursor.getString(columnIndexOfCoverLarge);
                item.dislikesCount = cursor.getString(columnIndexOfDislikes);
                item.viewsCount = cursor.getString(columnIndexOfViews);
                item.url = cursor.getString(columnIndexOfUrl);
                item.imageLink = cursor.getString(columnIndexOfImage);
                item.squaredImageLink = cursor.getString(columnIndexOfSquaredImageLink);
                item.lqLink = cursor.getString(columnIndexOfLink128);
                item.hqLink = cursor.getString(columnIndexOfLink320);
                item.lyrics = cursor.getString(columnIndexOfLyrics);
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
        statement.m();
    }
}
