/*
 * Backs a bottom sheet that adds one song or video, held in target, to a user playlist. The
 * playlists list is mapped through MediaItemEnricher from the playlist LiveData that the app
 * component's event log supplies. searchText, buttonText and isAdded hold the create-playlist
 * form, and resetForm restores them. Clicking a playlist inserts a row into the song or video
 * playlist table inside a transaction, then shows a toast and dismisses the dialog. Removing a
 * playlist deletes it by name, and the submit listener creates one through the repository.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMediaInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.data.UserPlaylistRepository;
import app.dao.SongPlaylistDaoImpl;
import app.dao.UserPlaylistDaoImpl;
import app.dao.VideoPlaylistDaoImpl;
import app.media.cache.PlaylistEntity;
import app.media.cache.SongPlaylist;
import app.media.cache.VideoPlaylist;
import app.di.AppComponent;
import app.listener.ItemActionListener;
import app.screen.BaseBottomSheetFragment;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class AddToPlaylistViewModel extends ViewModel implements ItemActionListener {

    public BaseBottomSheetFragment dialog;
    public UserPlaylistRepository playlistRepository;
    public Utils utils;
    /**
     * A SongMediaInfo goes to the song table on click; any other value is cast to VideoMediaInfo.
     */
    public Object target;
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isAdded = new MutableLiveData<>(false);
    public MutableLiveData<String> searchText = new MutableLiveData<>("");
    public MutableLiveData<String> buttonText = new MutableLiveData<>(App.instance.getStringOrEmpty(R.string.add));
    /**
     * The constructor replaces this with a mapped LiveData, so no caller sees the initial
     * instance.
     */
    public LiveData<ArrayList<PlaylistEntity>> playlists = new MutableLiveData<>(null);

    /**
     * Receives the name typed in the form when its add button is pressed.
     */
    public interface SubmitListener {
        void onSubmit(String name);
    }

    // Creates a playlist under the submitted name; a taken name adds nothing.
    public SubmitListener submitListener = new SubmitListener() {
        @Override
        public void onSubmit(String name) {
            playlistRepository.createPlaylist(name);
        }
    };

    public AddToPlaylistViewModel(BaseBottomSheetFragment dialog, UserPlaylistRepository playlistRepository, Utils utils, Object target) {
        this.utils = utils;
        this.dialog = dialog;
        this.playlistRepository = playlistRepository;
        this.target = target;
        // Transformations.map re-runs MediaItemEnricher each time the event log's playlist
        // LiveData emits, but only while playlists has an active observer.
        this.playlists = Transformations.map(
                ((AppComponent) App.instance.appComponent).getEventLog()
                        .getPlaylists(),
                new MediaItemEnricher(this));
    }

    @Override
    public void onItemRemoved(Object item) {
        // Anything other than a PlaylistEntity is ignored, and the playlist is deleted by name
        // rather than by id.
        if (item instanceof PlaylistEntity) {
            PlaylistEntity info = (PlaylistEntity) item;
            playlistRepository.deletePlaylist(info.name);
        }
    }

    @Override
    public void onItemSelected(Object flag) {

    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof PlaylistEntity) {
            PlaylistEntity info = (PlaylistEntity) item;
            if (target instanceof SongMediaInfo) {
                SongMediaInfo song = (SongMediaInfo) target;
                // The boxed id is unboxed to long and then narrowed to int, which keeps only its
                // low 32 bits.
                int playlistId = (int) (long) info.id;
                // This checks that a playlist of this name still exists. If it does not, nothing
                // is inserted, but the toast and dismiss below still run.
                if (((UserPlaylistDaoImpl) playlistRepository.dao).findByName(info.name) != null) {
                    SongPlaylistDaoImpl songPlaylistDao = (SongPlaylistDaoImpl) playlistRepository.database.getSearchDao();
                    // SongPlaylist takes the playlist id first and the song id second.
                    // Integer.parseInt throws NumberFormatException for a non-numeric song id.
                    SongPlaylist entry = new SongPlaylist(playlistId, Integer.parseInt(song.getId()), SongMediaInfo.getJson(song));
                    // The steps follow a Room insert: assert, begin, insert, mark successful, and
                    // end in finally, so a failed insert rolls back and never leaves a transaction
                    // open.
                    songPlaylistDao.db.assertNotSuspendingTransaction();
                    songPlaylistDao.db.beginTransaction();
                    try {
                        songPlaylistDao.insertionAdapter.insert(entry);
                        songPlaylistDao.db.setTransactionSuccessful();
                    } finally {
                        songPlaylistDao.db.endTransaction();
                    }
                }
            } else {
                VideoMediaInfo video = (VideoMediaInfo) target;
                int playlistId = (int) (long) info.id;
                if (((UserPlaylistDaoImpl) playlistRepository.dao).findByName(info.name) != null) {
                    VideoPlaylistDaoImpl videoPlaylistDao = (VideoPlaylistDaoImpl) playlistRepository.database.getVideoDao();
                    // Argument order here is the reverse of the song branch: the video id comes
                    // first and the playlist id second.
                    VideoPlaylist entry = new VideoPlaylist(Integer.parseInt(video.getId()), playlistId, VideoMediaInfo.getJson(video));
                    videoPlaylistDao.db.assertNotSuspendingTransaction();
                    videoPlaylistDao.db.beginTransaction();
                    try {
                        videoPlaylistDao.insertionAdapter.insert(entry);
                        videoPlaylistDao.db.setTransactionSuccessful();
                    } finally {
                        videoPlaylistDao.db.endTransaction();
                    }
                }
            }
            // This runs for every PlaylistEntity click, whether or not a row was inserted.
            utils.showWarningToast(
                    App.instance.getFormattedString(
                            R.string.toast_added_to_playlist,
                            info.name));
            dialog.dismiss();
        }
    }

    /**
     * Only the form fields go back to their starting values; playlists and target are left
     * unchanged.
     */
    public void resetForm() {
        searchText.setValue("");
        buttonText.setValue(App.instance.getStringOrEmpty(R.string.add));
        isAdded.setValue(false);
    }

}
