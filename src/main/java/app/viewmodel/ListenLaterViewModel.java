/*
 * Runs the listen-later screen from the local database rather than the network. songs is a
 * MediatorLiveData fed from two places: a Room query over listen_later_song_medias that re-runs
 * when the table changes, filtered by FilteredSongObserver, and allSongs, forwarded by
 * SongListObserver. Choosing a letter category stores it in filter, reads every row again and
 * writes the filtered result to allSongs, so both paths apply the same filter. Removing a song
 * asks for confirmation first and then goes through the repository.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import android.database.Cursor;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import app.widgets.WarningDialog;
import common.util.CursorHelper;
import app.data.ListenLaterStore;
import app.dao.ListenLaterSongCallable;
import app.dao.ListenLaterSongDao_Impl;
import app.media.cache.CachedSong;
import app.di.AppComponent;
import listener.ConfirmListener;
import listener.ItemActionListener;
import app.media.Navigator;
import app.model.CategoryItem;
import music.radio.ava.App;
import music.radio.ava.R;
import utils.Utils;

public class ListenLaterViewModel extends ViewModel
        implements ItemActionListener {

    public ListenLaterStore repository;
    /**
     * A MediatorLiveData observes its sources only while it has active observers, so the Room
     * query runs only while something watches songs.
     */
    public MediatorLiveData<ArrayList<SongMedia>> songs = new MediatorLiveData<>();
    public MutableLiveData<ArrayList<SongMedia>> allSongs = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<CategoryItem>> categories = new MutableLiveData<>(null);
    /**
     * Holds the title of the selected CategoryItem; the value "All" turns filtering off.
     */
    public MutableLiveData<String> filter = new MutableLiveData<>("All");
    public Utils utils;

    public ListenLaterViewModel(ListenLaterStore repository, Utils utils) {
        this.repository = repository;
        this.utils = utils;
        categories.setValue(CategoryItem.createLetterItems());
        // Observe the listen-later table, newest first
        ListenLaterSongDao_Impl dao = (ListenLaterSongDao_Impl) this.repository.dao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM listen_later_song_medias ORDER BY CAST(date_added AS LONG) DESC", 0);
        // The false means the query is not wrapped in a transaction; Room re-runs the callable
        // whenever a write invalidates listen_later_song_medias.
        songs.addSource(dao.db.getInvalidationTracker().createLiveData(new String[]{"listen_later_song_medias"}, false, new ListenLaterSongCallable(dao, query)),
                new FilteredSongObserver(this));
        songs.addSource(allSongs, new SongListObserver(this));
    }


    @Override
    public void onItemClicked(Object item) {
        if (item instanceof SongMedia) {
            // A SongMedia tap passes its id to Navigator.openGenre.
            Navigator.openGenre(((SongMedia) item).getId());
        } else if (item instanceof CategoryItem && !((CategoryItem) item).title.equals(filter.getValue())) {
            // Tapping the category already selected fails the check above and does nothing. The
            // new title is stored before the read because filterByCategory below reads filter.
            filter.setValue(((CategoryItem) item).title);
            // Reload every listen-later song, then apply the chosen category
            ListenLaterSongDao_Impl dao = (ListenLaterSongDao_Impl) repository.dao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM listen_later_song_medias ORDER BY CAST(date_added AS LONG) DESC",
                    0);
            dao.db.assertNotMainThread();
            // The query runs synchronously on the calling thread. The finally block closes the
            // cursor and releases the pooled query even if reading a column throws.
            Cursor cursor = DBUtil.query(dao.db, query, false, null);
            ArrayList<CachedSong> songList;
            try {
                // Column indexes are looked up once, so each row reads its fields by position.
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
                int link128Column = CursorHelper.getColumnIndex(cursor, "link128");
                int link320Column = CursorHelper.getColumnIndex(cursor, "link320");
                int lyricsColumn = CursorHelper.getColumnIndex(cursor, "lyrics");
                int timeCreationColumn = CursorHelper.getColumnIndex(cursor, "timeCreation");
                // The cursor's row count presizes the list.
                songList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    CachedSong song = new CachedSong();
                    song.rowId = cursor.getLong(idColumn);
                    song.id = cursor.getString(postIdColumn);
                    song.songName = cursor.getString(musicNameColumn);
                    song.songNameFa = cursor.getString(musicNameFaColumn);
                    song.artistName = cursor.getString(artistNameColumn);
                    song.artistNameFa = cursor.getString(artistNameFaColumn);
                    song.artistId = cursor.getString(artistIdColumn);
                    song.dateAdded = cursor.getString(dateAddedColumn);
                    song.likesCount = cursor.getString(likesColumn);
                    song.dislikesCount = cursor.getString(dislikesColumn);
                    song.viewsCount = cursor.getString(viewsColumn);
                    song.url = cursor.getString(urlColumn);
                    // The image column is stored as coverLarge.
                    song.coverLarge = cursor.getString(imageColumn);
                    song.squaredImageLink = cursor.getString(squaredImageLinkColumn);
                    song.link128 = cursor.getString(link128Column);
                    song.link320 = cursor.getString(link320Column);
                    song.lyrics = cursor.getString(lyricsColumn);
                    // timeCreation is read as a long; the other fields, including counts and
                    // date_added, stay strings.
                    song.timeCreation = cursor.getLong(timeCreationColumn);
                    songList.add(song);
                }
            } finally {
                cursor.close();
                query.release();
            }
            // Going through allSongs lets SongListObserver push this already filtered list into
            // songs.
            allSongs.setValue(filterByCategory(songList));
        }
    }

    /**
     * Returns every song when filter is "All"; otherwise it keeps those whose name, uppercased,
     * starts with the filter value. Example: with filter "B" and English in use, "blues" becomes
     * "BLUES" and is kept, while "Rain" is dropped.
     */
    public final ArrayList<SongMedia> filterByCategory(ArrayList<CachedSong> allSongs) {
        if (filter.getValue().equals("All")) {
            return CachedSong.toSongMediaList(allSongs);
        } else {
            ArrayList<CachedSong> songs = new ArrayList<>();
            for (CachedSong song : allSongs) {
                // Match against the name in the language currently in use
                if ((((AppComponent) App.instance.appComponent).getUtils().isEnglish() ? song.songName : song.songNameFa)
                        .toUpperCase().startsWith(filter.getValue())) {
                    songs.add(song);
                }
            }
            return CachedSong.toSongMediaList(songs);
        }
    }

    @Override
    public void onItemSelected(Object item) {

    }

    @Override
    public void onItemRemoved(Object item) {
        if (item instanceof SongMedia) {
            // Nothing is removed until the first ConfirmListener fires; the second ConfirmListener
            // does nothing.
            WarningDialog dialog = WarningDialog.getInstance();
            dialog.show(
                    App.instance.getStringOrEmpty(R.string.delete_song_from_listen_later_title),
                    App.instance.getFormattedString(R.string.delete_song_from_listen_later_desc,
                            utils.pickLocalizedString(((SongMedia) item).getSongName(), ((SongMedia) item).getSongNameFa())),
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object data) {
                            // The id is converted to a string for the repository. Any resulting
                            // write to listen_later_song_medias makes the tracked query re-run and
                            // refresh songs.
                            repository.removeListenLater(String.valueOf(((SongMedia) item).getId()));
                        }
                    }, new ConfirmListener() {
                        @Override
                        public void onAction(Object data) {
                        }
                    }, true
            );
        }
    }

}
