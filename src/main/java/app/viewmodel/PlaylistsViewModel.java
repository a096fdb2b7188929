/*
 * Backs a list of user playlists with a letter filter. The constructor fills the letter filters
 * and attaches two sources to mediatorPlaylists: the event log's playlists LiveData and the local
 * playlists LiveData, each through its own observer. Picking a letter reads every row of
 * user_playlists straight through the Room DAO's database, keeps names with that prefix, fills
 * song and video counts from the repository and publishes the result, which also sets isEmpty.
 * Clicking a playlist opens its screen; removing one deletes it by name after confirmation.
 */
package app.viewmodel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.dao.UserPlaylistDaoImpl;
import app.data.UserPlaylistRepository;
import app.di.AppComponent;
import app.listener.ConfirmListener;
import app.listener.ItemActionListener;
import app.media.cache.PlaylistEntity;
import app.model.CategoryItem;
import app.screen.UserPlaylistFragment;
import app.support.FragmentNavigator;
import app.widgets.WarningDialog;


import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class PlaylistsViewModel extends ViewModel implements ItemActionListener {
    public UserPlaylistRepository repository;
    public MutableLiveData<ArrayList<CategoryItem>> filters = new MutableLiveData<>(null);
    public MutableLiveData<String> filterText = new MutableLiveData<>("All");
    /**
     * Set by filterPlaylists: true when the filtered result is null or has no items.
     */
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    /**
     * Written only by the letter filter in onItemClicked; it is also a source of
     * mediatorPlaylists.
     */
    public MutableLiveData<ArrayList<PlaylistEntity>> playlists = new MutableLiveData<>(null);
    public MediatorLiveData<ArrayList<PlaylistEntity>> mediatorPlaylists = new MediatorLiveData<>();

    public PlaylistsViewModel(UserPlaylistRepository repository, Utils utils) {
        this.repository = repository;
        filters.setValue(CategoryItem.createLetterItems());
        // MediatorLiveData listens to its sources only while it has an active observer itself, so
        // neither observer runs until something observes mediatorPlaylists.
        mediatorPlaylists.addSource(((AppComponent) App.instance.appComponent).getEventLog().getPlaylists(), new FavoriteListObserver(this));
        mediatorPlaylists.addSource(playlists, new RecentListObserver(this));
    }

    @Override
    public void onItemRemoved(Object item) {
        if (item instanceof PlaylistEntity) {
            // Deletion waits for confirmation in the warning dialog, whose text names the
            // playlist.
            WarningDialog.getInstance().show(
                    App.instance.getStringOrEmpty(R.string.delete_custom_playlist_title),
                    App.instance.getFormattedString(R.string.delete_custom_playlist_desc, ((PlaylistEntity) item).name),
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object result) {
                            // Deletion is keyed by the playlist name, not its id, and playlists is
                            // not changed here.
                            repository.deletePlaylist(((PlaylistEntity) item).name);
                        }
                    }, new ConfirmListener() {
                        @Override
                        public void onAction(Object result) {
                        }
                    }, true);
        }
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof PlaylistEntity) {
            // Opens the playlist screen in frame_activity_main, passing both id and name.
            FragmentNavigator.getInstance().showFragment(R.id.frame_activity_main, true, UserPlaylistFragment.newUserPlaylistInstance(((PlaylistEntity) item).id, ((PlaylistEntity) item).name));
        } else if (item instanceof CategoryItem) {
            CategoryItem categoryItem = (CategoryItem) item;
            // Clicking the active letter again does nothing.
            if (!categoryItem.title.equals(filterText.getValue())) {
                filterText.setValue(categoryItem.title);
                // read all playlists from the user_playlists table
                UserPlaylistDaoImpl playlistDao = (UserPlaylistDaoImpl) ((AppComponent) App.instance.appComponent).getEventLog().dao;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_playlists", 0);
                // Room's assertNotMainThread throws on the main thread unless the database allows
                // main-thread queries, while playlists.setValue below must run on the main thread;
                // this path therefore works only when such queries are allowed.
                playlistDao.database.assertNotMainThread();
                Cursor cursor = DBUtil.query(playlistDao.database, query, false, null);
                ArrayList<PlaylistEntity> storedPlaylists;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing, so renaming any of these three columns breaks this read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int timeCreationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeCreation");
                    // The list is sized from the row count up front; each row becomes one
                    // PlaylistEntity.
                    storedPlaylists = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String name = cursor.getString(nameIndex);
                        long timeCreation = cursor.getLong(timeCreationIndex);
                        storedPlaylists.add(new PlaylistEntity(id, name, timeCreation));
                    }
                } finally {
                    // The finally block closes the cursor and returns the query to Room's pool
                    // even when reading fails.
                    cursor.close();
                    query.release();
                }
                playlists.setValue(filterPlaylists(storedPlaylists));
            }
        }
    }

    @Override
    public void onItemSelected(Object item) {
    }

    /**
     * Fills songCount and videoCount from the repository for each kept playlist and sets isEmpty.
     * "All" keeps and returns the given list object and accepts null; any other filter returns a
     * new list of playlists whose upper-cased name starts with the filter. Example: "Chill" and
     * "Road" with filter "C" give only "Chill", and isEmpty becomes false.
     */
    public final ArrayList<PlaylistEntity> filterPlaylists(ArrayList<PlaylistEntity> tempPlaylists) {
        String filter = filterText.getValue();
        if (filter.equals("All")) {
            if (tempPlaylists != null) {
                for (PlaylistEntity playlistEntity : tempPlaylists) {
                    playlistEntity.songCount = repository.countSongsInPlaylist(playlistEntity.id);
                    playlistEntity.videoCount = repository.countVideosInPlaylist(playlistEntity.id);
                }
            }
        } else {
            ArrayList<PlaylistEntity> filtered = new ArrayList<>();
            for (PlaylistEntity playlistEntity : tempPlaylists) {
                if (playlistEntity.name.toUpperCase().startsWith(filter)) {
                    playlistEntity.songCount = repository.countSongsInPlaylist(playlistEntity.id);
                    playlistEntity.videoCount = repository.countVideosInPlaylist(playlistEntity.id);
                    filtered.add(playlistEntity);
                }
            }
            tempPlaylists = filtered;
        }

        // isEmpty follows the returned list, so "All" with no stored playlists also shows as
        // empty.
        if (tempPlaylists == null || tempPlaylists.size() == 0)
            isEmpty.setValue(true);
        else isEmpty.setValue(false);
        return tempPlaylists;
    }
}
