/*
 * Backs a user playlist screen. The constructor registers for bus events and adds a Room
 * invalidation-tracker LiveData, over user_songs_playlists filtered by this playlist id, as a
 * source of playlistSongs. PlaylistObserver converts each emitted row list into songs.
 * PlayerStateEvents then rewrite the playing flags and progress on a copy of the list and
 * republish it, and isPlaying follows the player for this queue. Removing an item asks for
 * confirmation and then deletes the song's row for this playlist; the tracker picks up that table
 * change and emits again.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import android.util.Log;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dao.SongPlaylistDao;
import app.dao.SongPlaylistDaoImpl;
import app.dao.SongPlaylistListQuery;
import app.data.UserPlaylistRepository;
import app.listener.ConfirmListener;
import app.listener.ItemActionListener;
import events.PlayerStateEvent;
import app.media.MusicPlayer;
import app.media.Navigator;
import app.widgets.WarningDialog;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import enums.SongEventType;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class UserSongsPlaylistViewModel extends ViewModel implements ItemActionListener {
    public MediatorLiveData<ArrayList<SongMediaInfo>> playlistSongs = new MediatorLiveData<>();
    public UserPlaylistRepository repository;
    public MusicPlayer player;
    public long playlistId;
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isPlaying = new MutableLiveData<>(false);
    public Utils utils;

    public UserSongsPlaylistViewModel(long playlistId, MusicPlayer player, UserPlaylistRepository repository,
                                      Utils utils) {
        this.playlistId = playlistId;
        this.repository = repository;
        this.player = player;
        this.utils = utils;
        utils.registerBus(this);
        // Casting to the concrete DAO returned by getSearchDao gives access to its database for
        // building the query directly.
        SongPlaylistDaoImpl dao = (SongPlaylistDaoImpl) this.repository.database.getSearchDao();
        // The query has one bind argument, the playlist id, bound at position 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user_songs_playlists WHERE playListID = ?", 1);
        query.bindLong(1, this.playlistId);
        // Observing the single table with inTransaction false makes SongPlaylistListQuery re-run
        // whenever user_songs_playlists changes. A MediatorLiveData source is active only while
        // playlistSongs has an active observer.
        this.playlistSongs.addSource(dao.database.getInvalidationTracker().createLiveData(
                new String[]{"user_songs_playlists"}, false, new SongPlaylistListQuery(dao, query)),
                new PlaylistObserver(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerStateEvent event) {
        if (event == null) return;
        if (playlistSongs.getValue() == null) return;
        // Edits go to a copy, so the final setValue hands observers a new list.
        ArrayList<SongMediaInfo> list = SongMediaInfo.copy(playlistSongs.getValue());
        // Cases are keyed on the SongEventType ordinal. Ordinal 0 marks as playing only the song
        // whose id equals the id of the event's SongMediaInfo.
        switch (event.type.ordinal()) {
            case 0:
                for (SongMediaInfo info : list) {
                    info.setPlaying(info.getId().equals(((SongMediaInfo) event.data).getId()));
                }
                break;
            // Ordinals 1 and 7 change isPlaying only when the player's current queue is this
            // playlist: 1 sets it false and 7 sets it true. The list is republished unchanged.
            case 1:
                if (playlistSongs.getValue() == null) return;
                if (player.isCurrentQueue(playlistSongs.getValue())) {
                    isPlaying.setValue(false);
                }
                break;
            // Ordinals 5 and 10 clear every song's playing flag and set its progress to -1. Only
            // EVENT_CLOSE also sets isPlaying false.
            case 5:
            case 10:
                if (event.type == SongEventType.EVENT_CLOSE) {
                    isPlaying.setValue(false);
                }
                for (SongMediaInfo info : list) {
                    info.setPlaying(false);
                    info.setPrgPlaying(-1);
                }
                break;
            case 7:
                if (playlistSongs.getValue() == null) return;
                if (player.isCurrentQueue(playlistSongs.getValue())) {
                    isPlaying.setValue(true);
                }
                break;
            // Ordinal 11 gives the current song the player's progress percent and sets isPlaying
            // true, and every other song gets -1. This case never sets isPlaying false.
            case 11:
                for (SongMediaInfo info : list) {
                    Log.e("UserSongsPlaylistViewMo", "onEvent: " + info.getMediaName());
                    if (player.getCurrentId().equals(info.getId())) {
                        isPlaying.setValue(true);
                        info.setPrgPlaying(player.getProgressPercent());
                    } else {
                        info.setPrgPlaying(-1);
                    }
                }
                break;
        }
        // An ordinal with no case republishes the copy unchanged.
        playlistSongs.setValue(list);
    }

    @Override
    public void onItemSelected(Object data) {

    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }

    @Override
    public void onItemClicked(Object data) {
        if (data instanceof SongMediaInfo) {
            // Opens the queue at the clicked song, with the whole current list as the queue.
            Navigator.openQueue((SongMediaInfo) data, playlistSongs.getValue());
        }
    }

    @Override
    public void onItemRemoved(Object item) {
        if (item instanceof SongMediaInfo) {
            // The message names the song through utils.pickLocalizedString of its two names. The
            // second ConfirmListener does nothing, so declining leaves the playlist unchanged.
            WarningDialog.getInstance().show(
                    App.instance.getStringOrEmpty(R.string.delete_song_from_custom_playlist_title),
                    App.instance.getFormattedString(R.string.delete_media_from_custom_playlist_desc,
                            new Object[]{utils.pickLocalizedString(((SongMediaInfo) item).getMediaName(),
                                    ((SongMediaInfo) item).getMediaNameFa())}),
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object tag) {
                            String id = ((SongMediaInfo) item).getId();
                            long currentPlaylistId = playlistId;
                            SongPlaylistDao playlistDao = repository.database.getSearchDao();
                            // The song id string must be numeric. Otherwise parsing throws
                            // NumberFormatException before anything is deleted.
                            long songId = Long.parseLong(id);
                            SongPlaylistDaoImpl dao = (SongPlaylistDaoImpl) playlistDao;
                            dao.database.assertNotSuspendingTransaction();
                            // Binds the song id to the first parameter and the playlist id to the
                            // second. The delete runs on whichever thread invokes onAction.
                            SupportSQLiteStatement statement = dao.deleteStatement.acquire();
                            statement.bindLong(1, songId);
                            statement.bindLong(2, currentPlaylistId);
                            // The transaction commits only if executeUpdateDelete returns without
                            // throwing. finally always ends the transaction and hands the
                            // statement back for reuse.
                            dao.database.beginTransaction();
                            try {
                                statement.executeUpdateDelete();
                                dao.database.setTransactionSuccessful();
                            } finally {
                                dao.database.endTransaction();
                                dao.deleteStatement.release(statement);
                            }
                        }
                    },
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object tag) {}
                    }, true
            );
        }
    }
}
