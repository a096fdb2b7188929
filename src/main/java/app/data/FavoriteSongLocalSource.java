/*
 * Reads and removes rows of the favorite_song_medias table through the database's song DAO, using
 * the DAO implementation's database handle and prepared statements directly. deleteFavoriteSong
 * binds a post ID into the DAO's shared delete statement and runs it in a transaction.
 * getFavoriteSongs runs a one-shot query, newest first, and copies every row into a
 * CachedSongInfo. Both run synchronously on the calling thread.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.ArrayList;

import app.dao.FavoriteSongDao;

import app.dao.FavoriteSongDaoImpl;

import app.media.cache.CachedSongInfo;

import app.widgets.binding.BindingAdapters;

public class FavoriteSongLocalSource {
    public FavoriteSongDao dao;

    public FavoriteSongLocalSource(RadioAvaDatabase database) {
        this.dao = database.getSongDao();
    }

    public void deleteFavoriteSong(String postId) {
        FavoriteSongDaoImpl impl = (FavoriteSongDaoImpl) dao;
        impl.database.assertNotSuspendingTransaction();
        // The statement comes from the DAO's pooled delete statement and must be released on every
        // path, which both the catch block and the normal path do.
        SupportSQLiteStatement statement = impl.deleteStatement.acquire();
        // A null postId is bound as SQL NULL rather than passed to bindString.
        if (postId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, postId);
        }
        impl.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            impl.database.setTransactionSuccessful();
        } catch (Throwable e) {
            impl.database.endTransaction();
            impl.deleteStatement.release(statement);
            throw e;
        }
        // On the normal path the transaction was marked successful, so ending it commits the
        // delete.
        impl.database.endTransaction();
        impl.deleteStatement.release(statement);
    }

    public ArrayList<CachedSongInfo> getFavoriteSongs() {
        FavoriteSongDaoImpl impl = (FavoriteSongDaoImpl) dao;
        // CAST to LONG gives date_added numeric affinity in SQLite, so values sort as numbers: a
        // row with date_added "10" comes before one with "9", where a text sort would put "9"
        // first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_song_medias ORDER BY CAST(date_added AS LONG) DESC", 0);
        impl.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(impl.database, query, false, null);
        ArrayList<CachedSongInfo> list;
        try {
            // Column positions are resolved by name once, before the loop, so each row is then
            // read by index.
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
            int link128Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link128");
            int link320Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link320");
            int lyricsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "lyrics");
            int timeCreationIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "timeCreation");
            // Sized from the row count. An empty table yields an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CachedSongInfo song = new CachedSongInfo();
                // The table's own id column goes to rowId, while post_id becomes the song's id.
                song.rowId = cursor.getLong(idIndex);
                song.id = cursor.getString(postIdIndex);
                song.mediaName = cursor.getString(musicNameIndex);
                song.mediaNameFa = cursor.getString(musicNameFaIndex);
                song.artistName = cursor.getString(artistNameIndex);
                song.artistNameFa = cursor.getString(artistNameFaIndex);
                song.artistId = cursor.getString(artistIdIndex);
                song.dateAdded = cursor.getString(dateAddedIndex);
                song.likesCount = cursor.getString(likesIndex);
                song.dislikesCount = cursor.getString(dislikesIndex);
                song.viewsCount = cursor.getString(viewsIndex);
                song.url = cursor.getString(urlIndex);
                song.imageLink = cursor.getString(imageIndex);
                song.squaredImageLink = cursor.getString(squaredImageLinkIndex);
                song.lqLink = cursor.getString(link128Index);
                song.hqLink = cursor.getString(link320Index);
                song.lyrics = cursor.getString(lyricsIndex);
                song.timeCreation = cursor.getLong(timeCreationIndex);
                list.add(song);
            }
        } finally {
            // The cursor is closed and the pooled query released even when reading a row throws,
            // so the query object must not be used after this point.
            cursor.close();
            query.release();
        }
        return list;
    }
}
