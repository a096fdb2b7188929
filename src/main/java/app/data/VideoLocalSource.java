/*
 * Reads and writes the video_medias table through the media DAO that the injected DownloadManager
 * provides, reaching into VideoMediaDaoImpl for its database and insertion adapter. getVideos
 * returns LiveData that Room recomputes whenever video_medias changes, and getAll exposes that
 * same LiveData under a wildcard element type. getVideoByPostId is a blocking single-row lookup
 * that returns a CachedVideo or null. insertVideo maps a VideoMediaInfo to a CachedVideo and
 * inserts it inside a transaction.
 */
package app.data;

import Repository.Remote.Video.VideoMediaInfo;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.db.dao.media.VideoMediaDao;

import app.db.dao.media.VideoMediaDaoImpl;

import app.db.dao.media.VideoMediaListCallable;

import app.media.cache.CachedVideo;

import app.widgets.binding.BindingAdapters;

public class VideoLocalSource {
    public VideoMediaDao dao;
    public DownloadManager database;

    public VideoLocalSource(DownloadManager database) {
        this.database = database;
        this.dao = database.getMediaDao();
    }

    /**
     * Every stored video, as a list of any element type for counters.
     */
    public LiveData<List<?>> getAll() {
        // The raw LiveData cast only widens the element type; the object returned is the same one
        // getVideos creates.
        return (LiveData) getVideos();
    }

    public LiveData<List<CachedVideo>> getVideos() {
        VideoMediaDaoImpl impl = (VideoMediaDaoImpl) dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_medias", 0);
        // Nothing is read here. Room's invalidation tracker evaluates VideoMediaListCallable when
        // the LiveData becomes active and again after writes to video_medias, such as insertVideo.
        // false means the read is not wrapped in a transaction.
        return impl.db.getInvalidationTracker().createLiveData(new String[]{"video_medias"}, false, new VideoMediaListCallable(impl, query));
    }

    public CachedVideo getVideoByPostId(String postId) {
        VideoMediaDaoImpl impl = (VideoMediaDaoImpl) dao;
        // LIMIT 1 makes SQLite stop after the first match, so duplicate post_id rows still give
        // one result. Which row comes first is not fixed, since there is no ORDER BY.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_medias WHERE post_id = ? LIMIT 1", 1);
        // A null postId binds SQL NULL, which post_id = ? never matches, so the method returns
        // null.
        if (postId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, postId);
        }
        impl.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(impl.db, query, false, null);
        CachedVideo video;
        try {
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
            int link480Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link480");
            int link720Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link720");
            int link1080Index = BindingAdapters.getColumnIndexOrThrow(cursor, "link1080");
            int songIdIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "songId");
            int songLQLinkIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "songLQLink");
            int songHQLinkIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "songHQLink");
            int timeCreationIndex = BindingAdapters.getColumnIndexOrThrow(cursor, "timeCreation");
            if (cursor.moveToFirst()) {
                video = new CachedVideo();
                // Column and field names differ here: post_id fills id, music_name fills songName,
                // image fills coverSmall and the row id fills rowId.
                video.rowId = cursor.getLong(idIndex);
                video.id = cursor.getString(postIdIndex);
                video.songName = cursor.getString(musicNameIndex);
                video.songNameFa = cursor.getString(musicNameFaIndex);
                video.artistName = cursor.getString(artistNameIndex);
                video.artistNameFa = cursor.getString(artistNameFaIndex);
                video.artistId = cursor.getString(artistIdIndex);
                video.dateAdded = cursor.getString(dateAddedIndex);
                video.likesCount = cursor.getString(likesIndex);
                video.dislikesCount = cursor.getString(dislikesIndex);
                video.viewsCount = cursor.getString(viewsIndex);
                video.url = cursor.getString(urlIndex);
                video.coverSmall = cursor.getString(imageIndex);
                video.squaredImageLink = cursor.getString(squaredImageLinkIndex);
                video.link480 = cursor.getString(link480Index);
                video.link720 = cursor.getString(link720Index);
                video.link1080 = cursor.getString(link1080Index);
                video.songId = cursor.getString(songIdIndex);
                video.songLQLink = cursor.getString(songLQLinkIndex);
                video.songHQLink = cursor.getString(songHQLinkIndex);
                video.timeCreation = cursor.getLong(timeCreationIndex);
            } else {
                video = null;
            }
        } finally {
            // Cursor close and query release run in finally, so a failed read still returns the
            // pooled query; it must not be touched afterwards.
            cursor.close();
            query.release();
        }
        return video;
    }

    /**
     * Stores a downloaded video in video_medias; its links already point at the file on disk.
     */
    public void insertVideo(VideoMediaInfo info) {
        // info must not be null, because every field is read from it before any database call.
        CachedVideo video = new CachedVideo();
        video.id = info.getId();
        video.songName = info.getMediaName();
        video.songNameFa = info.getMediaNameFa();
        video.artistName = info.getArtistName();
        video.artistNameFa = info.getArtistNameFa();
        video.artistId = info.getArtistId();
        // dateAdded is copied from the source record, while timeCreation below is set to the time
        // of this insert in milliseconds.
        video.dateAdded = info.getDateAdded();
        video.likesCount = info.getLikesCount();
        video.dislikesCount = info.getDislikesCount();
        video.viewsCount = info.getViews();
        video.url = info.getUrl();
        video.coverSmall = info.getImageLink();
        video.squaredImageLink = info.getSquaredImageLink();
        video.link480 = info.getLink480();
        video.link720 = info.getLink720();
        video.link1080 = info.getLink1080();
        video.songId = info.getSongId();
        video.songLQLink = info.getSongLQLink();
        video.songHQLink = info.getSongHQLink();
        video.timeCreation = System.currentTimeMillis();
        VideoMediaDaoImpl impl = (VideoMediaDaoImpl) dao;
        // Room's assertion runs before beginTransaction. A throw from insert then skips
        // setTransactionSuccessful, so endTransaction in finally rolls the insert back and the
        // exception propagates.
        impl.db.assertNotSuspendingTransaction();
        impl.db.beginTransaction();
        try {
            // The row goes through the DAO's generated insertion adapter, so conflict handling is
            // whatever that adapter's SQL declares.
            impl.__insertionAdapterOfCachedVideo.insert(video);
            impl.db.setTransactionSuccessful();
        } finally {
            impl.db.endTransaction();
        }
    }
}
