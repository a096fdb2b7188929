/*
 * Runs a screen of stored videos from the local database. videos is a MediatorLiveData fed by
 * repository.getVideos() through ListObserver and by allVideos through HomeListObserver. Choosing
 * a letter category stores it in filter, reads all rows from video_medias, filters them by
 * localized name and writes the result to allVideos. Removing a video asks for confirmation, then
 * deletes its downloaded files and its row.
 */
package app.viewmodel;

import Repository.Remote.Video.VideoMedia;

import android.database.Cursor;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import app.widgets.WarningDialog;
import common.util.CursorHelper;
import app.data.VideoLocalSource;
import app.db.dao.media.VideoMediaDaoImpl;
import app.media.cache.CachedVideo;
import app.di.AppComponent;
import listener.ConfirmListener;
import listener.ItemActionListener;
import app.media.Navigator;
import app.model.CategoryItem;
import music.radio.ava.App;
import music.radio.ava.R;
import utils.Utils;

public class VideoListViewModel2 extends ViewModel
        implements ItemActionListener {

    public VideoLocalSource repository;
    /**
     * Its sources are observed only while it has active observers.
     */
    public MediatorLiveData<ArrayList<VideoMedia>> videos = new MediatorLiveData<>();
    public MutableLiveData<ArrayList<VideoMedia>> allVideos = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<CategoryItem>> categories = new MutableLiveData<>(null);
    /**
     * Set by filterByCategory rather than by any load: true when the filtered list is null or
     * empty.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public Utils utils;
    public MutableLiveData<String> filter = new MutableLiveData<>("All");
    /**
     * Seeded from the constructor argument; nothing else in this class changes it.
     */
    public MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);

    /**
     * The Utils instance is kept for choosing localized names in the delete dialog.
     */
    public VideoListViewModel2(VideoLocalSource repository, Utils utils, boolean refreshing) {
        this.repository = repository;
        this.utils = utils;
        this.refreshing.setValue(refreshing);
        // categories is filled once here from CategoryItem.createLetterItems and not changed
        // afterwards.
        categories.setValue(CategoryItem.createLetterItems());
        videos.addSource(repository.getVideos(), new ListObserver(this));
        videos.addSource(allVideos, new HomeListObserver(this));
    }

    @Override
    public void onItemClicked(Object item) {
        // A VideoMedia tap passes its id to Navigator.openSongList.
        if (item instanceof VideoMedia) {
            Navigator.openSongList(((VideoMedia) item).getId());
        } else if (item instanceof CategoryItem && !((CategoryItem) item).title.equals(filter.getValue())) {
            // Re-tapping the current category fails the check above, so no query runs. The title
            // is stored first because filterByCategory reads filter.
            filter.setValue(((CategoryItem) item).title);
            // Reload every stored video, then apply the chosen category
            VideoMediaDaoImpl dao = (VideoMediaDaoImpl) repository.dao;
            // The query takes zero bind arguments and has no ORDER BY, so rows arrive in whatever
            // order SQLite returns them.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM video_medias", 0);
            dao.db.assertNotMainThread();
            // The read is synchronous. The finally block closes the cursor and releases the pooled
            // query even if a read throws.
            Cursor cursor = DBUtil.query(dao.db, query, false, null);
            ArrayList<CachedVideo> videoList;
            try {
                // Indexes are resolved once so every row reads by position.
                int idColumn = CursorHelper.getColumnIndex(cursor, "id");
                int postIdColumn = CursorHelper.getColumnIndex(cursor, "post_id");
                int musicNameColumn = CursorHelper.getColumnIndex(cursor, "music_name");
                int musicNameFaColumn = CursorHelper.getColumnIndex(cursor, "music_name_fa");
                int artistNameColumn = CursorHelper.getColumnIndex(cursor, "artist_name");
                int artistNameFaColumn = CursorHelper.getColumnIndex(cursor, "artist_name_fa");
                int artistIdColumn = CursorHelper.getColumnIndex(cursor, "artist_id");
                int dateAddedColumn = CursorHelper.getColumnIndex(cursor, "date_added");
                int likesColumn = CursorHelper.getColumnIndex(cursor, "likes");
                int dislikesColumn = CursorHelper.getColumnIndex(cursor, "dislikes");
                int viewsColumn = CursorHelper.getColumnIndex(cursor, "views");
                int urlColumn = CursorHelper.getColumnIndex(cursor, "url");
                int imageColumn = CursorHelper.getColumnIndex(cursor, "image");
                int squaredImageLinkColumn = CursorHelper.getColumnIndex(cursor, "squaredImageLink");
                int link480Column = CursorHelper.getColumnIndex(cursor, "link480");
                int link720Column = CursorHelper.getColumnIndex(cursor, "link720");
                int link1080Column = CursorHelper.getColumnIndex(cursor, "link1080");
                int songIdColumn = CursorHelper.getColumnIndex(cursor, "songId");
                int songLQLinkColumn = CursorHelper.getColumnIndex(cursor, "songLQLink");
                int songHQLinkColumn = CursorHelper.getColumnIndex(cursor, "songHQLink");
                int timeCreationColumn = CursorHelper.getColumnIndex(cursor, "timeCreation");
                // Presized to the cursor's row count.
                videoList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    CachedVideo video = new CachedVideo();
                    video.rowId = cursor.getLong(idColumn);
                    video.id = cursor.getString(postIdColumn);
                    video.songName = cursor.getString(musicNameColumn);
                    video.songNameFa = cursor.getString(musicNameFaColumn);
                    video.artistName = cursor.getString(artistNameColumn);
                    video.artistNameFa = cursor.getString(artistNameFaColumn);
                    video.artistId = cursor.getString(artistIdColumn);
                    video.dateAdded = cursor.getString(dateAddedColumn);
                    video.likesCount = cursor.getString(likesColumn);
                    video.dislikesCount = cursor.getString(dislikesColumn);
                    video.viewsCount = cursor.getString(viewsColumn);
                    video.url = cursor.getString(urlColumn);
                    // The image column becomes coverSmall; in the listen-later reader the same
                    // column fills coverLarge.
                    video.coverSmall = cursor.getString(imageColumn);
                    video.squaredImageLink = cursor.getString(squaredImageLinkColumn);
                    video.link480 = cursor.getString(link480Column);
                    video.link720 = cursor.getString(link720Column);
                    video.link1080 = cursor.getString(link1080Column);
                    video.songId = cursor.getString(songIdColumn);
                    video.songLQLink = cursor.getString(songLQLinkColumn);
                    video.songHQLink = cursor.getString(songHQLinkColumn);
                    // Only rowId and timeCreation are read as longs; everything else, counts
                    // included, stays a string.
                    video.timeCreation = cursor.getLong(timeCreationColumn);
                    videoList.add(video);
                }
            } finally {
                cursor.close();
                query.release();
            }
            // filterByCategory also updates isLoading, and the result reaches videos through
            // allVideos.
            allVideos.setValue(filterByCategory(videoList));
        }
    }

    /**
     * With filter "All" every video is converted; otherwise only videos whose localized name,
     * uppercased, starts with the filter value remain. Example: with filter "M" and English in
     * use, "moon" becomes "MOON" and passes while "Star" fails; if nothing passes, isLoading
     * becomes true.
     */
    public final ArrayList<VideoMedia> filterByCategory(ArrayList<CachedVideo> allVideos) {
        ArrayList<VideoMedia> data;
        if (filter.getValue().equals("All")) {
            data = CachedVideo.toVideoMediaList(allVideos);
        } else {
            ArrayList<CachedVideo> videoMedia = new ArrayList<>();
            for (CachedVideo video : allVideos) {
                // Match against the name in the language currently in use
                if ((((AppComponent) App.instance.appComponent).getUtils().isEnglish() ? video.songName : video.songNameFa)
                        .toUpperCase().startsWith(filter.getValue())) {
                    videoMedia.add(video);
                }
            }
            data = CachedVideo.toVideoMediaList(videoMedia);
        }
        // isLoading here signals an empty result: three matches set it false, zero matches set it
        // true.
        isLoading.setValue(data == null || data.size() == 0);
        return data;
    }


    @Override
    public void onItemSelected(Object item) {

    }

    @Override
    public void onItemRemoved(Object item) {
        if (item instanceof VideoMedia) {

            // The dialog shows the localized song and artist names. Nothing is deleted unless the
            // first ConfirmListener fires; the second does nothing.
            WarningDialog dialog = WarningDialog.getInstance();

            dialog.show(
                App.instance.getStringOrEmpty(R.string.delete_downloaded_media_title),
                App.instance.getFormattedString(R.string.delete_downloaded_media_desc,
                    utils.pickLocalizedString(((VideoMedia) item).getSongName(), ((VideoMedia) item).getSongNameFa()),
                    utils.pickLocalizedString(((VideoMedia) item).getArtistName(), ((VideoMedia) item).getArtistNameFa())),
                new ConfirmListener() {
                    @Override
                    public void onAction(Object data) {
                        // The stored record is fetched by post id and converted for
                        // deleteDownloadedFiles before deleteById runs, so the lookup happens
                        // while the row still exists.
                        repository.database.deleteDownloadedFiles(CachedVideo.toVideoMediaInfo(repository.getVideoByPostId(String.valueOf(((VideoMedia) item).getId()))));
                        ((VideoMediaDaoImpl) repository.dao).deleteById(String.valueOf(((VideoMedia) item).getId()));
                    }
                }, new ConfirmListener() {
                    @Override
                    public void onAction(Object data) {
                    }
                }, true);

        }
    }
}
