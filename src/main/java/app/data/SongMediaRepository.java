/*
 * Keeps downloaded songs in the song_medias table of the download database, through a Room DAO
 * that the constructor takes from that database or creates. insertSong copies a SongMediaInfo into
 * a CachedSongDetail row, and deleteSong removes rows by post id. The read methods turn cursor
 * rows back into CachedSongDetail objects, either newest date_added first for the full list or
 * filtered by collection id. observeAllSongMedias and getAll hand out LiveData that Room queries
 * again whenever song_medias changes. Each method that builds its own query, statement or
 * transaction closes it before returning.
 */
package app.data;

import com.google.gson.Gson;
import Repository.Local.DownloadDatabase_Impl;
import Repository.Remote.Song.SongMediaInfo;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import widgets.binding.BindingAdapters;

import app.db.dao.media.MediaEntityMarker;
import app.db.dao.media.SongMediaDaoImpl;
import app.db.dao.media.SongMediaListCallable;
import app.media.cache.CachedSongDetail;

public class SongMediaRepository {
    /**
     * Held under the marker type, and each method casts it to SongMediaDaoImpl to reach the
     * database, prepared statements and insertion adapter; the constructor creates that
     * implementation when the database has none.
     */
    public MediaEntityMarker songMediaDao;

    /**
     * The cast assumes the DownloadManager wraps Room's generated DownloadDatabase_Impl, whose
     * songMediaDao field keeps one DAO for every repository built on that database.
     */
    public SongMediaRepository(DownloadManager database) {
        DownloadDatabase_Impl downloadDatabase = (DownloadDatabase_Impl) database.database;
        MediaEntityMarker dao;
        // the DAO is created once per database instance
        if (downloadDatabase.songMediaDao != null) {
            dao = downloadDatabase.songMediaDao;
        } else {
            // The unlocked read skips the lock once the DAO exists; the second null check inside
            // the lock stops two threads that both saw null from each building a DAO.
            synchronized (downloadDatabase) {
                if (downloadDatabase.songMediaDao == null) {
                    downloadDatabase.songMediaDao = new SongMediaDaoImpl(downloadDatabase);
                }
                dao = downloadDatabase.songMediaDao;
            }
        }
        songMediaDao = dao;
    }

    /**
     * Runs the DAO's shared prepared delete statement with the song's id bound to its first
     * parameter, inside a transaction.
     */
    public void deleteSong(SongMediaInfo song) {
        String id = song.getId();
        SongMediaDaoImpl dao = (SongMediaDaoImpl) songMediaDao;
        // This is Room's guard against running this blocking call inside a coroutine-based
        // transaction.
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.deleteByIdStatement.acquire();
        // A null id is bound as SQL NULL, because bindString is never given null.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // The delete commits only if setTransactionSuccessful is reached; if executeUpdateDelete
        // throws, endTransaction rolls it back.
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            // The statement is handed back in finally, so the DAO can reuse it on the next delete
            // even after a failure.
            dao.deleteByIdStatement.release(statement);
        }
    }

    /**
     * Reads the whole song_medias table into CachedSongDetail objects on the calling thread; an
     * empty table gives an empty list.
     */
    public ArrayList<CachedSongDetail> getAllSongMedias() {
        SongMediaDaoImpl dao = (SongMediaDaoImpl) songMediaDao;
        // date_added is stored as text, and casting to LONG gives it numeric affinity in SQLite,
        // so the values sort as numbers: "10" comes before "9" in descending order, whereas as
        // plain text "9" would come first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM song_medias ORDER BY CAST(date_added AS LONG) DESC ", 0);
        dao.database.assertNotSuspendingTransaction();
        // The cursor is read directly, with no copy and no cancellation signal, so it has to be
        // closed in the finally block below.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<CachedSongDetail> list;
        try {
            // Each column position is looked up once before the loop so every row is read by
            // index; post_id fills the song's id, while the table's own id becomes rowId.
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int postIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "post_id");
            int collectionIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "collectionID");
            int musicNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name");
            int musicNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name_fa");
            int artistNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name");
            int artistNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name_fa");
            int artistIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_id");
            int artistsInfoIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artistsInfo");
            int dateAddedIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "date_added");
            int likesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "likes");
            int coverLargeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "coverLarge");
            int dislikesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dislikes");
            int viewsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "views");
            int urlIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "url");
            int imageIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "image");
            int squaredImageLinkIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "squaredImageLink");
            int link128Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link128");
            int link320Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link320");
            int lyricsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "lyrics");
            int timeCreationIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "timeCreation");
            // The list is sized to the row count so it does not grow while it is filled.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CachedSongDetail song = new CachedSongDetail();
                song.rowId = cursor.getLong(idIndex);
                song.id = cursor.getString(postIdIndex);
                song.collectionId = cursor.getString(collectionIdIndex);
                song.mediaName = cursor.getString(musicNameIndex);
                song.mediaNameFa = cursor.getString(musicNameFaIndex);
                song.artistName = cursor.getString(artistNameIndex);
                song.artistNameFa = cursor.getString(artistNameFaIndex);
                song.artistId = cursor.getString(artistIdIndex);
                // artistsInfo holds the JSON text that insertSong made from the song's artist
                // list, and it is kept as raw text here.
                song.artistsJson = cursor.getString(artistsInfoIndex);
                song.dateAdded = cursor.getString(dateAddedIndex);
                song.likesCount = cursor.getString(likesIndex);
                song.coverLarge = cursor.getString(coverLargeIndex);
                song.dislikesCount = cursor.getString(dislikesIndex);
                song.viewsCount = cursor.getString(viewsIndex);
                song.url = cursor.getString(urlIndex);
                song.imageLink = cursor.getString(imageIndex);
                song.squaredImageLink = cursor.getString(squaredImageLinkIndex);
                song.lqLink = cursor.getString(link128Index);
                song.hqLink = cursor.getString(link320Index);
                song.lyrics = cursor.getString(lyricsIndex);
                // timeCreation is the insertion time in milliseconds that insertSong wrote.
                song.timeCreation = cursor.getLong(timeCreationIndex);
                list.add(song);
            }
        } finally {
            cursor.close();
            // Releasing hands the query object back to Room's pool, and it comes only after the
            // cursor is closed.
            query.release();
        }
        return list;
    }

    /**
     * Returns the songs stored under one album or playlist id, in no set order because the query
     * has no ORDER BY, converted to SongMediaInfo.
     */
    public ArrayList<SongMediaInfo> getSongMediasByCollection(String collectionId) {
        SongMediaDaoImpl dao = (SongMediaDaoImpl) songMediaDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM song_medias WHERE collectionID = ? ", 1);
        // A null collection id is bound as NULL, and because SQL's = never matches NULL that
        // returns an empty list.
        if (collectionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, collectionId);
        }
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<CachedSongDetail> list;
        try {
            // The column lookup and row mapping are the same as in getAllSongMedias; a column
            // added to the table has to be added in all three readers.
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int postIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "post_id");
            int collectionIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "collectionID");
            int musicNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name");
            int musicNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name_fa");
            int artistNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name");
            int artistNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name_fa");
            int artistIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_id");
            int artistsInfoIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artistsInfo");
            int dateAddedIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "date_added");
            int likesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "likes");
            int coverLargeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "coverLarge");
            int dislikesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dislikes");
            int viewsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "views");
            int urlIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "url");
            int imageIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "image");
            int squaredImageLinkIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "squaredImageLink");
            int link128Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link128");
            int link320Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link320");
            int lyricsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "lyrics");
            int timeCreationIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "timeCreation");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CachedSongDetail song = new CachedSongDetail();
                song.rowId = cursor.getLong(idIndex);
                song.id = cursor.getString(postIdIndex);
                song.collectionId = cursor.getString(collectionIdIndex);
                song.mediaName = cursor.getString(musicNameIndex);
                song.mediaNameFa = cursor.getString(musicNameFaIndex);
                song.artistName = cursor.getString(artistNameIndex);
                song.artistNameFa = cursor.getString(artistNameFaIndex);
                song.artistId = cursor.getString(artistIdIndex);
                song.artistsJson = cursor.getString(artistsInfoIndex);
                song.dateAdded = cursor.getString(dateAddedIndex);
                song.likesCount = cursor.getString(likesIndex);
                song.coverLarge = cursor.getString(coverLargeIndex);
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
            cursor.close();
            query.release();
        }
        // CachedSongDetail turns the cached rows into the SongMediaInfo type that callers of this
        // method receive.
        return CachedSongDetail.toSongMediaInfoList(list);
    }

    /**
     * Runs the same collection query and mapping as getSongMediasByCollection and returns the same
     * kind of result.
     */
    public ArrayList<SongMediaInfo> fetchSongMediasByCollection(String collectionId) {
        SongMediaDaoImpl dao = (SongMediaDaoImpl) songMediaDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM song_medias WHERE collectionID = ? ", 1);
        // A null collection id again matches no rows, because it is bound as SQL NULL.
        if (collectionId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, collectionId);
        }
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<CachedSongDetail> list;
        try {
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int postIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "post_id");
            int collectionIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "collectionID");
            int musicNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name");
            int musicNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name_fa");
            int artistNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name");
            int artistNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name_fa");
            int artistIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_id");
            int artistsInfoIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artistsInfo");
            int dateAddedIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "date_added");
            int likesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "likes");
            int coverLargeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "coverLarge");
            int dislikesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dislikes");
            int viewsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "views");
            int urlIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "url");
            int imageIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "image");
            int squaredImageLinkIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "squaredImageLink");
            int link128Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link128");
            int link320Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link320");
            int lyricsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "lyrics");
            int timeCreationIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "timeCreation");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                CachedSongDetail song = new CachedSongDetail();
                song.rowId = cursor.getLong(idIndex);
                song.id = cursor.getString(postIdIndex);
                song.collectionId = cursor.getString(collectionIdIndex);
                song.mediaName = cursor.getString(musicNameIndex);
                song.mediaNameFa = cursor.getString(musicNameFaIndex);
                song.artistName = cursor.getString(artistNameIndex);
                song.artistNameFa = cursor.getString(artistNameFaIndex);
                song.artistId = cursor.getString(artistIdIndex);
                song.artistsJson = cursor.getString(artistsInfoIndex);
                song.dateAdded = cursor.getString(dateAddedIndex);
                song.likesCount = cursor.getString(likesIndex);
                song.coverLarge = cursor.getString(coverLargeIndex);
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
            cursor.close();
            query.release();
        }
        // Like getSongMediasByCollection, the result is converted from CachedSongDetail rows.
        return CachedSongDetail.toSongMediaInfoList(list);
    }

    /**
     * Every stored song, as a list of any element type for counters.
     */
    public LiveData<List<?>> getAll() {
        // This is the same LiveData that observeAllSongMedias builds; the raw cast only widens the
        // element type, and the elements are still CachedSongDetail objects.
        return (LiveData) observeAllSongMedias();
    }

    /**
     * Builds LiveData from Room's invalidation tracker. The callable runs the newest-first query
     * when the LiveData becomes active, and again after any write to song_medias, such as one by
     * insertSong or deleteSong.
     */
    public LiveData<List<CachedSongDetail>> observeAllSongMedias() {
        SongMediaDaoImpl dao = (SongMediaDaoImpl) songMediaDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM song_medias ORDER BY CAST(date_added AS LONG) DESC ", 0);
        // false means the query is not wrapped in a transaction, and the table list names the only
        // table the query reads, so writes to other tables do not trigger a refresh.
        return dao.database.getInvalidationTracker().createLiveData(new String[]{"song_medias"}, false,
                new SongMediaListCallable(dao, query));
    }

    public boolean hasSong(String songId) {
        // A song counts as stored when the DAO's lookup by post id returns a non-null result; the
        // row id plays no part.
        return ((SongMediaDaoImpl) songMediaDao).findByPostId(songId) != null;
    }

    /**
     * Stores a downloaded song in song_medias under the album or playlist it was downloaded
     * with; its links already point at the files on disk. A song with the same row id replaces
     * the old row.
     */
    public void insertSong(SongMediaInfo song, String collectionId) {
        // The song's post id goes into id, and the caller's collectionId ties the row to the album
        // or playlist it came with, which is what the collection queries filter on.
        CachedSongDetail detail = new CachedSongDetail();
        detail.id = song.getId();
        detail.collectionId = collectionId;
        detail.mediaName = song.getMediaName();
        detail.mediaNameFa = song.getMediaNameFa();
        detail.artistName = song.getArtistName();
        detail.artistNameFa = song.getArtistNameFa();
        detail.artistId = song.getArtistId();
        // The artist list is turned into a JSON string so that it fits in the single artistsInfo
        // text column.
        detail.artistsJson = new Gson().toJson(song.getArtists());
        detail.dateAdded = song.getDateAdded();
        detail.likesCount = song.getLikesCount();
        detail.coverLarge = song.getCoverLarge();
        detail.dislikesCount = song.getDislikesCount();
        detail.viewsCount = song.getViews();
        detail.url = song.getUrl();
        detail.imageLink = song.getImageLink();
        detail.squaredImageLink = song.getSquaredImageLink();
        detail.lqLink = song.getLQLink();
        detail.hqLink = song.getHQLink();
        detail.lyrics = song.getLyrics();
        // timeCreation records when the row was written, in milliseconds since the epoch, apart
        // from the server's date_added that the list is sorted by.
        detail.timeCreation = System.currentTimeMillis();
        SongMediaDaoImpl dao = (SongMediaDaoImpl) songMediaDao;
        dao.database.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; if the insertion adapter throws, endTransaction
        // rolls it back and no row is kept.
        dao.database.beginTransaction();
        try {
            dao.__insertionAdapterOfCachedSongDetail.insert(detail);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }
}
