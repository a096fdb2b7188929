/*
 * Backs the downloaded-albums screen. albumMediaSource is a mediator with two sources: the
 * repository's live album list and filteredAlbumMedia. Tapping a new filter category re-reads
 * every row of the album_medias table on the calling thread. It keeps the albums whose localized
 * title starts with the category name and publishes the result through filteredAlbumMedia.
 * Removing an album first asks for confirmation in a warning dialog, then deletes the album on a
 * new background thread.
 */
package app.viewmodel;

import Repository.Remote.Album.AlbumMedia;
import Repository.Remote.Album.AlbumMediaInfo;

import android.database.Cursor;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import app.data.AlbumRepository;
import app.data.AlbumDeletionTask;
import app.media.cache.AlbumMedia2;
import app.db.dao.media.AlbumMediaDaoImpl;
import app.di.AppComponent;
import app.listener.ConfirmListener;
import app.listener.ItemActionListener;
import app.media.Navigator;
import app.model.CategoryItem;
import app.widgets.WarningDialog;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class DownloadedAlbumsViewModel extends ViewModel implements ItemActionListener {

    public Utils utils;
    public AlbumRepository repository;
    /**
     * The list the screen shows; its contents come from the two observers registered in the
     * constructor.
     */
    public MediatorLiveData<ArrayList<AlbumMedia>> albumMediaSource = new MediatorLiveData<>();
    /**
     * Latest filtered list built by onItemClicked; it starts null and is the mediator's second
     * source.
     */
    public MutableLiveData<ArrayList<AlbumMedia>> filteredAlbumMedia = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<CategoryItem>> filterItems = new MutableLiveData<>(null);
    /**
     * Name of the active category; the exact string "All" means no filtering in filterAlbums.
     */
    public MutableLiveData<String> selectedFilter = new MutableLiveData<>("All");
    public MutableLiveData<Boolean> downloadMode = new MutableLiveData<>(false);
    /**
     * Recomputed by every filterAlbums call: true when the filtered result is null or has no
     * items.
     */
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    // The same LiveData objects under the names the empty-list binding reads.
    public MutableLiveData<Boolean> isDownloadMode = downloadMode;
    public MutableLiveData<Boolean> isWorking = isEmpty;

    /**
     * Sets the filter categories and registers both mediator sources. A MediatorLiveData only
     * listens to its sources while it has an active observer, so nothing flows until the screen
     * observes albumMediaSource.
     */
    public DownloadedAlbumsViewModel(AlbumRepository repository, Utils utils, boolean downloadMode) {
        this.repository = repository;
        this.utils = utils;
        this.downloadMode.setValue(downloadMode);
        filterItems.setValue(CategoryItem.defaults());
        albumMediaSource.addSource(repository.getAlbums(), new ConvertedListObserver(this));
        albumMediaSource.addSource(filteredAlbumMedia, new ListObserver2(this));
    }

    @Override
    public void onItemClicked(Object item) {
        // Album taps open the album by its id. Category taps are handled only when they change the
        // filter, so tapping the current category again does nothing.
        if (item instanceof AlbumMedia) {
            Navigator.openAlbum(((AlbumMedia) item).getId());
        } else if (item instanceof CategoryItem && !((CategoryItem) item).name.equals(selectedFilter.getValue())) {
            selectedFilter.setValue(((CategoryItem) item).name);

            // Reload all downloaded albums and apply the new filter
            AlbumMediaDaoImpl dao = (AlbumMediaDaoImpl) repository.dao;
            // A query with no bind arguments, taken from Room's shared pool; it is released in the
            // finally block.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM album_medias", 0);
            dao.db.assertNotSuspendingTransaction();
            // Runs synchronously on the caller's thread rather than through an observer, so the
            // list reflects the table at the moment of the tap.
            Cursor cursor = DBUtil.query(dao.db, query, false, null);
            ArrayList<AlbumMedia2> albums;
            try {
                // Column indexes are looked up by name once, before the loop; a missing column
                // throws IllegalArgumentException.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumID");
                int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
                int artistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistID");
                int artistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistName");
                int artistNameFaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistNameFa");
                int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int titleFaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titleFa");
                int coverLargeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverLarge");
                int likesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "likesCount");
                int dislikesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dislikesCount");
                int viewsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "viewsCount");
                int tracksCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tracksCount");
                // Sized to the row count so the list never has to grow while it fills.
                albums = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Each row becomes one AlbumMedia2, in table order; id is read as a long and
                    // every other column as a string.
                    albums.add(new AlbumMedia2(
                            cursor.getLong(idIndex),
                            cursor.getString(albumIdIndex),
                            cursor.getString(urlIndex),
                            cursor.getString(dateAddedIndex),
                            cursor.getString(artistIdIndex),
                            cursor.getString(artistNameIndex),
                            cursor.getString(artistNameFaIndex),
                            cursor.getString(titleIndex),
                            cursor.getString(titleFaIndex),
                            cursor.getString(coverLargeIndex),
                            cursor.getString(likesCountIndex),
                            cursor.getString(dislikesCountIndex),
                            cursor.getString(viewsCountIndex),
                            cursor.getString(tracksCountIndex)));
                }
            } finally {
                // The cursor is closed and the query released even if a column lookup throws; in
                // that case the exception propagates and nothing is published.
                cursor.close();
                query.release();
            }
            // setValue must run on the main thread; the new value reaches albumMediaSource through
            // the source registered in the constructor.
            filteredAlbumMedia.setValue(filterAlbums(albums));
        }
    }

    /**
     * Converts the albums to AlbumMedia, returning either all of them or only those whose title in
     * the app language, upper-cased, starts with the selected category name. It also updates
     * isEmpty. For example, with the filter "B", the title "beyond" becomes "BEYOND" and is kept,
     * while "Abba" is dropped.
     */
    public final ArrayList<AlbumMedia> filterAlbums(ArrayList<AlbumMedia2> albumMedia) {
        ArrayList<AlbumMedia> result;
        String filterName = selectedFilter.getValue();
        if (filterName.equals("All")) {
            result = AlbumMedia2.toAlbumMediaList(albumMedia);
        } else {
            ArrayList<AlbumMedia2> filteredAlbums = new ArrayList<>();
            for (AlbumMedia2 album : albumMedia) {
                // The settings are read for each album: English mode compares title, and any other
                // mode compares titleFa.
                String currentName = ((AppComponent) App.instance.appComponent).getSettings().isEnglish() ? album.title : album.titleFa;
                if (currentName.toUpperCase().startsWith(filterName)) {
                    filteredAlbums.add(album);
                }
            }
            result = AlbumMedia2.toAlbumMediaList(filteredAlbums);
        }
        // A null result from the conversion also counts as empty.
        isEmpty.setValue(result == null || result.size() == 0);
        return result;
    }

    @Override
    public void onItemSelected(Object item) {

    }

    @Override
    public void onItemRemoved(Object item) {
        // Only AlbumMedia items can be removed; the dialog text names the item in the current
        // language through pickLocalized.
        if (item instanceof AlbumMedia) {
            WarningDialog.getInstance().show(
                    App.instance.getResString(R.string.delete_downloaded_album_title),
                    App.instance.getFormattedResString(R.string.delete_downloaded_media_collection_desc,
                            new Object[]{utils.pickLocalized(
                                    ((AlbumMedia) item).getSongName(), ((AlbumMedia) item).getSongNameFa())}),
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object o) {
                            // On confirmation, the album info is fetched by the item's id as a
                            // string, and deletion runs on a new thread instead of the dialog
                            // callback's thread.
                            AlbumMediaInfo info = repository.getAlbum(String.valueOf(((AlbumMedia) item).getId()));
                            new Thread(new AlbumDeletionTask(repository, info)).start();
                        }
                    }, new ConfirmListener() {
                        // Cancelling takes no action.
                        @Override
                        public void onAction(Object o) {

                        }
                    }, true);
        }
    }
}
