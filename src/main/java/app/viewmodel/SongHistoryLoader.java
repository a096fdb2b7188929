/*
 * Loads the song play history from the local database and hands it to the media filter view model.
 * run reads every row of history_song_medias, newest dateAdded first, into HistorySongMedia
 * records. It then maps each record to a SongMedia, stores the result as the view model's allMedia
 * and calls applyFilter. The query asserts that it is not on the main thread, so run has to be
 * started from a background thread.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.media.cache.HistorySongMedia;
import app.dao.HistorySongDao_Impl;

import java.util.ArrayList;

import widgets.binding.BindingAdapters;

public class SongHistoryLoader implements Runnable {

    /**
     * Supplies the repository's songDao and receives the loaded list.
     */
    public final MediaFilterViewModel viewModel;

    public SongHistoryLoader(MediaFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // The cast to the Room-generated implementation gives access to its db field, which the
        // raw query needs.
        HistorySongDao_Impl dao = (HistorySongDao_Impl) viewModel.repository.songDao;
        // The query has no bind arguments; the pooled query object is released in the finally
        // block.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_song_medias ORDER BY dateAdded DESC ", 0);
        // Throws if run is called on the main thread.
        dao.db.assertNotMainThread();
        Cursor cursor = DBUtil.query(dao.db, query, false, null);
        ArrayList<HistorySongMedia> medias;
        try {
            // Column positions are looked up once by name before reading rows, so the loop reads
            // by index.
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int postIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "post_id");
            int musicNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name");
            int musicNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "music_name_fa");
            int artistNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name");
            int artistNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artist_name_fa");
            int likesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "likes");
            int dislikesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dislikes");
            int viewsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "views");
            int coverSmallIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cover_small");
            int coverMediumIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cover_medium");
            int coverLargeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cover_large");
            int dateAddedIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dateAdded");
            // Sized to the row count, so adding rows never grows the list.
            medias = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HistorySongMedia media = new HistorySongMedia();
                // id is the local row key; postId is the remote id that map turns into the song
                // id.
                media.id = cursor.getLong(idIndex);
                media.postId = cursor.getString(postIdIndex);
                media.musicName = cursor.getString(musicNameIndex);
                media.musicNameFa = cursor.getString(musicNameFaIndex);
                media.artistName = cursor.getString(artistNameIndex);
                media.artistNameFa = cursor.getString(artistNameFaIndex);
                media.likes = cursor.getString(likesIndex);
                media.dislikes = cursor.getString(dislikesIndex);
                media.views = cursor.getString(viewsIndex);
                media.coverSmall = cursor.getString(coverSmallIndex);
                media.coverMedium = cursor.getString(coverMediumIndex);
                media.coverLarge = cursor.getString(coverLargeIndex);
                media.dateAdded = cursor.getLong(dateAddedIndex);
                medias.add(media);
            }
        } finally {
            // The cursor and the pooled query are freed even if reading a row throws.
            cursor.close();
            query.release();
        }
        // Mapping runs after the cursor is closed, on plain objects only.
        ArrayList<SongMedia> items = new ArrayList<>();
        for (HistorySongMedia current : medias) {
            items.add(map(current));
        }
        // Stored unfiltered; applyFilter then derives what the screen shows.
        viewModel.allMedia = items;
        viewModel.applyFilter();
    }

    /**
     * Copies one history row into a SongMedia, and returns null for a null source; the local id
     * and dateAdded are not copied.
     */
    protected SongMedia map(HistorySongMedia source) {
        if (source == null) return null;

        SongMedia media = new SongMedia();
        // postId is text; a value that is not a number makes Long.parseLong throw, which stops run
        // before the view model is updated.
        media.setId(Long.parseLong(source.postId));
        media.setSongName(source.musicName);
        media.setSongNameFa(source.musicNameFa);
        media.setArtistName(source.artistName);
        media.setArtistNameFa(source.artistNameFa);
        media.setLikesCount(source.likes);
        media.setDislikesCount(source.dislikes);
        // Unlike the album history, song rows have their own small cover, so all three sizes are
        // copied as stored.
        media.setCoverSmall(source.coverSmall);
        media.setCoverMedium(source.coverMedium);
        media.setCoverLarge(source.coverLarge);
        media.setViewsCount(source.views);
        return media;
    }
}
