/*
 * Runs a song_medias query built by the caller on the DAO's database and turns each returned row
 * into a CachedSongDetail. It uses the same column-to-field mapping as
 * SongMediaDaoImpl.findByPostId. The query is bound before construction and is not released by
 * call, so the same callable can run it again. The query goes back to Room's pool only in
 * finalize.
 */
package app.db.dao.media;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.media.cache.CachedSongDetail;

public class SongMediaListCallable implements Callable<List<CachedSongDetail>> {
    /**
     * Prepared query whose arguments are already bound; this callable owns it from construction
     * until finalize.
     */
    public final RoomSQLiteQuery statement;
    public final SongMediaDaoImpl dao;

    public SongMediaListCallable(SongMediaDaoImpl dao, RoomSQLiteQuery sqLiteQuery) {
        this.dao = dao;
        this.statement = sqLiteQuery;
    }

    /**
     * Returns the rows in cursor order as a new list, empty rather than null when nothing matches.
     * The cursor is closed on every exit path, but the query stays bound for another call.
     */
    @Override
    public List<CachedSongDetail> call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Each index is looked up by name once, so the query must select every one of these 21
            // columns; a missing one throws IllegalArgumentException before any row is read.
            int columnIndexOfRowId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "post_id");
            int columnIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(cursor, "collectionID");
            int columnIndexOfMusicName = CursorUtil.getColumnIndexOrThrow(cursor, "music_name");
            int columnIndexOfMusicNameFa = CursorUtil.getColumnIndexOrThrow(cursor, "music_name_fa");
            int columnIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(cursor, "artist_name");
            int columnIndexOfArtistNameFa = CursorUtil.getColumnIndexOrThrow(cursor, "artist_name_fa");
            int columnIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(cursor, "artist_id");
            int columnIndexOfArtistsInfo = CursorUtil.getColumnIndexOrThrow(cursor, "artistsInfo");
            int columnIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(cursor, "date_added");
            int columnIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
            int columnIndexOfCoverLarge = CursorUtil.getColumnIndexOrThrow(cursor, "coverLarge");
            int columnIndexOfDislikes = CursorUtil.getColumnIndexOrThrow(cursor, "dislikes");
            int columnIndexOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "views");
            int columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int columnIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int columnIndexOfSquaredImageLink = CursorUtil.getColumnIndexOrThrow(cursor, "squaredImageLink");
            int columnIndexOfLink128 = CursorUtil.getColumnIndexOrThrow(cursor, "link128");
            int columnIndexOfLink320 = CursorUtil.getColumnIndexOrThrow(cursor, "link320");
            int columnIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(cursor, "lyrics");
            int columnIndexOfTimeCreation = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreation");
            // Sized to the row count, so adding each row never makes the list grow.
            List<CachedSongDetail> result = new ArrayList<>(cursor.getCount());
            // A new cursor starts before the first row, so moveToNext visits every row once and
            // builds one item each; for an empty result the loop body never runs.
            while (cursor.moveToNext()) {
                final CachedSongDetail item = new CachedSongDetail();
                item.rowId = cursor.getLong(columnIndexOfRowId);
                // post_id fills the id field; the id column already went to rowId above.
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
        // Runs when the garbage collector finalizes this callable and returns the query to Room's
        // pool; until then the bound arguments stay in place for repeated calls.
        statement.release();
    }
}
