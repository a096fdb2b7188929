/*
 * Loads the album play history from the local database and hands it to the album list view model.
 * run reads every row of history_album_medias, newest dateAdded first, into HistoryAlbumMedia
 * records. It then converts each record through map into an AlbumMedia, stores the result as the
 * view model's full list and asks the view model to refilter. The view model starts this loader on
 * a new thread from its constructor, and run asserts that it is not on the main thread.
 */
package app.viewmodel;

import Repository.Remote.Album.AlbumMedia;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.media.cache.HistoryAlbumMedia;
import app.dao.HistoryAlbumDao_Impl;

import java.util.ArrayList;

import widgets.binding.BindingAdapters;

public class AlbumHistoryLoader implements Runnable {

    /**
     * Supplies the repository whose dao is queried, and receives the loaded list.
     */
    public final AlbumListViewModel viewModel;

    public AlbumHistoryLoader(AlbumListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // The cast to the Room-generated implementation exposes its db field, which the raw query
        // below needs.
        HistoryAlbumDao_Impl dao = (HistoryAlbumDao_Impl) viewModel.repository.dao;
        // The query has no bind arguments, so the argument count is zero; the query object is
        // taken from Room's pool and released in the finally block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_album_medias ORDER BY dateAdded DESC", 0);
        // Throws if run is called on the main thread, so the loader only works from a background
        // thread.
        dao.db.assertNotMainThread();
        Cursor cursor = DBUtil.query(dao.db, query, false, null);
        ArrayList<HistoryAlbumMedia> medias;
        try {
            // Column positions are resolved once by name before the row loop, so each row is then
            // read by index.
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int postIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "post_id");
            int trackIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "track");
            int trackFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "trackFa");
            int artistNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artistName");
            int artistNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artistNameFa");
            int likesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "likes");
            int dislikesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dislikes");
            int viewsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "views");
            int coverMediumIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cover_medium");
            int coverLargeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cover_large");
            int dateAddedIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dateAdded");
            // The list is sized to the row count, so it does not grow while rows are added.
            medias = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HistoryAlbumMedia media = new HistoryAlbumMedia();
                // id is the local row key; postId below is the remote id that map parses into the
                // album id.
                media.id = cursor.getLong(idIndex);
                media.postId = cursor.getString(postIdIndex);
                media.track = cursor.getString(trackIndex);
                media.trackFa = cursor.getString(trackFaIndex);
                media.artistName = cursor.getString(artistNameIndex);
                media.artistNameFa = cursor.getString(artistNameFaIndex);
                media.likes = cursor.getString(likesIndex);
                media.dislikes = cursor.getString(dislikesIndex);
                media.views = cursor.getString(viewsIndex);
                media.coverMedium = cursor.getString(coverMediumIndex);
                media.coverLarge = cursor.getString(coverLargeIndex);
                media.dateAdded = cursor.getLong(dateAddedIndex);
                medias.add(media);
            }
        } finally {
            // Closing the cursor and releasing the pooled query happen even if reading a row
            // throws.
            cursor.close();
            query.release();
        }
        // Mapping starts only after the cursor is closed, so from here on only plain objects are
        // used.
        ArrayList<AlbumMedia> items = new ArrayList<>();
        for (HistoryAlbumMedia current : medias) {
            items.add(map(current));
        }
        // The full list is kept unfiltered; filterAlbums builds the shown list from it using the
        // current filter name.
        viewModel.allAlbums = items;
        viewModel.filterAlbums();
    }

    /**
     * Copies one history row into an AlbumMedia, and returns null for a null source; the local id
     * and dateAdded are not carried over.
     */
    protected AlbumMedia map(HistoryAlbumMedia source) {
        if (source == null) return null;
        AlbumMedia albumMedia = new AlbumMedia();
        // postId is stored as text, so a value that is not a number makes Long.parseLong throw,
        // which ends run before the view model is updated.
        albumMedia.setId(Long.parseLong(source.postId));
        albumMedia.setSongName(source.track);
        albumMedia.setSongNameFa(source.trackFa);
        albumMedia.setArtistName(source.artistName);
        albumMedia.setArtistNameFa(source.artistNameFa);
        albumMedia.setLikesCount(source.likes);
        albumMedia.setDislikesCount(source.dislikes);
        // the album table stores no small cover, so the medium one is used
        albumMedia.setCoverSmall(source.coverMedium);
        albumMedia.setCoverMedium(source.coverMedium);
        albumMedia.setCoverLarge(source.coverLarge);
        albumMedia.setViewsCount(source.views);
        return albumMedia;
    }

}
