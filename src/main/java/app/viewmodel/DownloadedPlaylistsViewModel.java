/*
 * Backs the downloaded-playlists screen with a plain MutableLiveData list that is rebuilt
 * synchronously from the loader's stored playlists. The rebuild happens at construction, when a
 * new filter category is chosen, and after a confirmed deletion. Every rebuild goes through
 * filterPlaylists, which applies the selected category and updates isEmpty, so all three paths
 * produce the same kind of result.
 */
package app.viewmodel;

import Repository.Remote.Playlist.Playlist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.data.PlaylistMediaLoader;
import app.media.cache.PlaylistMedia;
import app.db.dao.media.PlaylistMediaDaoImpl;
import app.di.AppComponent;
import app.listener.ConfirmListener;
import app.listener.ItemActionListener;
import app.media.Navigator;
import app.model.CategoryItem;
import app.widgets.WarningDialog;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class DownloadedPlaylistsViewModel extends ViewModel implements ItemActionListener {

    public Utils utils;
    public PlaylistMediaLoader repository;
    public MutableLiveData<ArrayList<Playlist.Data>> playlists = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<CategoryItem>> filterItems = new MutableLiveData<>(null);
    /**
     * Active category name; the exact string "All" disables filtering.
     */
    public MutableLiveData<String> filterName = new MutableLiveData<>("All");
    /**
     * Set from the constructor's downloadMode flag.
     */
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);

    public DownloadedPlaylistsViewModel(PlaylistMediaLoader repository, Utils utils, boolean downloadMode) {
        this.repository = repository;
        this.utils = utils;
        isLoading.setValue(downloadMode);
        filterItems.setValue(CategoryItem.defaults());
        // filterPlaylists reads filterName, which already holds "All" because field initializers
        // run before the constructor body.
        playlists.setValue(filterPlaylists(this.repository.getPlaylists()));
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof Playlist.Data) {
            Navigator.openPlaylist(((Playlist.Data) item).getId());
        } else if (item instanceof CategoryItem && !((CategoryItem) item).name.equals(filterName.getValue())) {
            filterName.setValue(((CategoryItem) item).name);
            playlists.setValue(filterPlaylists(repository.getPlaylists()));
        }
    }

    /**
     * Returns all playlists for "All"; otherwise it keeps those whose localized title,
     * upper-cased, starts with the category name. For example, with the filter "R", the title
     * "rock hits" becomes "ROCK HITS" and is kept. The result also sets isEmpty, and a null result
     * counts as empty.
     */
    public final ArrayList<Playlist.Data> filterPlaylists(ArrayList<PlaylistMedia> playlistMedia) {
        ArrayList<Playlist.Data> result;
        String filterName = this.filterName.getValue();
        if (filterName.equals("All")) {
            result = PlaylistMedia.toPlaylistList(playlistMedia);
        } else {
            ArrayList<PlaylistMedia> filteredPlaylists = new ArrayList<>();
            for (PlaylistMedia playlist : playlistMedia) {
                // The language flag comes from the component's utils here, not from its settings.
                String currentName = ((AppComponent) App.instance.appComponent).getUtils().isEnglish() ? playlist.title : playlist.titleFa;
                if (currentName.toUpperCase().startsWith(filterName)) {
                    filteredPlaylists.add(playlist);
                }
            }
            result = PlaylistMedia.toPlaylistList(filteredPlaylists);
        }
        isEmpty.setValue(result == null || result.size() == 0);
        return result;
    }

    @Override
    public void onItemSelected(Object item) {

        // PlaylistAdapter3 reports a tap on a row here: it opens the playlist like onItemClicked.
        onItemClicked(item);
    }

    @Override
    public void onItemRemoved(Object item) {
        if (item instanceof Playlist.Data) {
            WarningDialog.getInstance().show(
                    App.instance.getResString(R.string.delete_downloaded_playlist_title),
                    App.instance.getFormattedResString(R.string.delete_downloaded_media_collection_desc,
                            new Object[]{utils.pickLocalized(
                                    ((Playlist.Data) item).getName(), ((Playlist.Data) item).getNameFa())}),
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object o) {
                            // The playlist id is bound as text to parameter 1 of the DAO's
                            // prepared delete statement.
                            String id = String.valueOf(((Playlist.Data) item).getId());
                            PlaylistMediaDaoImpl dao = (PlaylistMediaDaoImpl) repository.playlistDao;
                            dao.db.assertNotSuspendingTransaction();
                            SupportSQLiteStatement statement = dao.deleteStatement.acquire();
                            if (id == null) {
                                statement.bindNull(1);
                            } else {
                                statement.bindString(1, id);
                            }
                            // The delete runs in its own transaction on the calling thread; the
                            // finally block ends the transaction and returns the pooled statement
                            // even if the delete throws.
                            dao.db.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                dao.db.setTransactionSuccessful();
                            } finally {
                                dao.db.endTransaction();
                                dao.deleteStatement.release(statement);
                            }
                            // The list is re-read from the loader and filtered again, so isEmpty
                            // is recalculated after the removal.
                            playlists.setValue(filterPlaylists(repository.getPlaylists()));
                        }
                    }, new ConfirmListener() {
                        @Override
                        public void onAction(Object o) {

                        }
                    }, true);
        }
    }
}
