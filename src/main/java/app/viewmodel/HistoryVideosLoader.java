/*
 * Runnable that loads the video history on whatever thread runs it. It queries the history table
 * through the repository DAO of the VideoListViewModel, newest first, and maps each row to a
 * HistoryVideoMedia. It then converts those rows to VideoMedia, stores them in the view model's
 * videos field and calls filterVideos to publish them. It reaches the database directly through
 * the concrete DAO class rather than through a DAO method. Because filterVideos uses postValue,
 * running this off the main thread is allowed.
 */
package app.viewmodel;

import Repository.Remote.Video.VideoMedia;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.dao.HistoryVideoDao_Impl;
import app.media.cache.HistoryVideoMedia;
import app.widgets.binding.BindingAdapters;

import java.util.ArrayList;

public class HistoryVideosLoader implements Runnable {
    public final VideoListViewModel viewModel;

    public HistoryVideosLoader(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        VideoListViewModel viewModel = this.viewModel;
        // The cast to the concrete DAO class exposes its database field. Any other DAO type here
        // throws ClassCastException.
        HistoryVideoDao_Impl dao = (HistoryVideoDao_Impl) viewModel.repository.dao;
        // The query has no bind arguments. Rows come newest first by dateAdded, and that order is
        // kept all the way to the published list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history_video_medias ORDER BY dateAdded DESC", 0);
        // Room checks here that this is not running inside a suspending transaction.
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList<HistoryVideoMedia> medias;
        try {
            // Each column index is looked up once, so the row loop can read by position.
            int idIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "id");
            int postIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "post_id");
            int trackIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "track");
            int trackFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "trackFa");
            int artistNameIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artistName");
            int artistNameFaIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "artistNameFa");
            int likesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "likes");
            int dislikesIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dislikes");
            int viewsIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "views");
            int coverSmallIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cover_small");
            int coverMediumIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cover_medium");
            int coverLargeIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "cover_large");
            int dateAddedIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "dateAdded");
            // The list is presized to the cursor's row count.
            medias = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                HistoryVideoMedia media = new HistoryVideoMedia();
                media.id = cursor.getLong(idIndex);
                media.postId = cursor.getString(postIdIndex);
                media.track = cursor.getString(trackIndex);
                media.trackFa = cursor.getString(trackFaIndex);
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
            // The cursor is closed and the query is released back to Room's pool even when reading
            // throws.
            cursor.close();
            query.release();
        }
        ArrayList<VideoMedia> videoMedias = new ArrayList<>();
        for (HistoryVideoMedia media : medias) {
            // postId is parsed as the video id, so a non-numeric post_id throws
            // NumberFormatException and ends the load before anything is published. The row id and
            // dateAdded are not carried over.
            videoMedias.add(media == null ? null
                    : new VideoMedia().setId(Long.parseLong(media.postId)).setSongName(media.track)
                    .setSongNameFa(media.trackFa).setArtistName(media.artistName)
                    .setArtistNameFa(media.artistNameFa).setLikesCount(media.likes)
                    .setDislikesCount(media.dislikes).setCoverSmall(media.coverSmall)
                    .setCoverMedium(media.coverMedium).setCoverLarge(media.coverLarge)
                    .setViewsCount(media.views));
        }
        // videos is a plain field written from this worker thread. filterVideos then reads it and
        // posts the filtered result.
        viewModel.videos = videoMedias;
        this.viewModel.filterVideos();
    }
}
