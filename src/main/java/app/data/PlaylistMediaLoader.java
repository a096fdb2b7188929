/*
 * Loads every row of playlist_medias in the download database into PlaylistMedia objects. The
 * constructor takes the playlist-media DAO cached on the database, or creates it under a lock when
 * it is missing, and stores it in both fields. getPlaylistMedias then queries through that DAO's
 * Room database and maps each row column by column. getPlaylists returns that same list.
 */
package app.data;

import Repository.Local.DownloadDatabase_Impl;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import widgets.binding.BindingAdapters;

import app.db.dao.media.PlaylistMediaDao;
import app.db.dao.media.PlaylistMediaDaoImpl;
import app.media.cache.PlaylistMedia;

public class PlaylistMediaLoader {
    /**
     * getPlaylistMedias casts this to PlaylistMediaDaoImpl, so it must hold the implementation
     * that the constructor creates.
     */
    public PlaylistMediaDao playlistDao;
    /** The same DAO as playlistDao, under the name the "my music" counters read. */
    public PlaylistMediaDao dao;

    public PlaylistMediaLoader(DownloadManager database) {
        DownloadDatabase_Impl downloadDatabase = (DownloadDatabase_Impl) database.database;
        PlaylistMediaDao dao;
        // the DAO is created once per database instance
        if (downloadDatabase.playlistMediaDao != null) {
            dao = downloadDatabase.playlistMediaDao;
        } else {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating a DAO.
            synchronized (downloadDatabase) {
                if (downloadDatabase.playlistMediaDao == null) {
                    downloadDatabase.playlistMediaDao = new PlaylistMediaDaoImpl(downloadDatabase);
                }
                dao = downloadDatabase.playlistMediaDao;
            }
        }
        playlistDao = dao;
        this.dao = dao;
    }

    /**
     * Gives the same result as getPlaylistMedias, and each call runs a fresh query.
     */
    public ArrayList<PlaylistMedia> getPlaylists() {
        return getPlaylistMedias();
    }

    /**
     * This is a blocking read on the calling thread. The query has no ORDER BY, so rows come in
     * whatever order SQLite returns, and an empty table yields an empty list.
     */
    public ArrayList<PlaylistMedia> getPlaylistMedias() {
        PlaylistMediaDaoImpl dao = (PlaylistMediaDaoImpl) playlistDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM playlist_medias", 0);
        dao.database.assertNotSuspendingTransaction();
        // The cursor is read directly, with no copy and no cancellation signal, so it has to be
        // closed in the finally block.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<PlaylistMedia> list;
        try {
            // Each column position is found by name once before the loop, so the mapping does not
            // depend on the table's column order.
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int playlistIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "playlistID");
            int urlIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "url");
            int artistNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artistName");
            int artistNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artistNameFa");
            int titleIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "title");
            int titleFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "titleFa");
            int coverLargeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "coverLarge");
            int likesCountIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "likesCount");
            int dislikesCountIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dislikesCount");
            int viewsCountIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "viewsCount");
            int tracksCountIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "tracksCount");
            // The list is sized to the row count so it never grows while it is filled.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                String playlistId = cursor.getString(playlistIdIndex);
                String url = cursor.getString(urlIndex);
                String artistName = cursor.getString(artistNameIndex);
                String artistNameFa = cursor.getString(artistNameFaIndex);
                String title = cursor.getString(titleIndex);
                String titleFa = cursor.getString(titleFaIndex);
                String coverLarge = cursor.getString(coverLargeIndex);
                // The like, dislike, view and track counts are read as strings and handed to
                // PlaylistMedia without parsing.
                String likesCount = cursor.getString(likesCountIndex);
                String dislikesCount = cursor.getString(dislikesCountIndex);
                String viewsCount = cursor.getString(viewsCountIndex);
                String tracksCount = cursor.getString(tracksCountIndex);
                list.add(new PlaylistMedia(id, playlistId, url, artistName, artistNameFa, title, titleFa, coverLarge,
                        likesCount, dislikesCount, viewsCount, tracksCount));
            }
        } finally {
            // The cursor is closed and the query released in finally, so neither is kept if a
            // column read throws.
            cursor.close();
            query.release();
        }
        return list;
    }
}
