/*
 * Shows the videos of one user playlist by watching the user_videos_playlists table through Room,
 * and removes a video once the user confirms a warning dialog. The constructor binds this
 * playlist's id into the query, wraps the query in an invalidation-tracked LiveData and maps the
 * rows through VideoPlaylistMapper. A delete runs the DAO's shared delete statement inside a
 * transaction. The resulting table change makes the tracker run the query again, which refreshes
 * videos.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import Repository.Remote.Video.VideoMediaInfo;

import androidx.lifecycle.LiveData;

import app.data.UserPlaylistRepository;
import app.dao.VideoPlaylistDao;
import app.dao.VideoPlaylistDaoImpl;
import app.dao.VideoPlaylistListQuery;

import java.util.ArrayList;

import listener.ConfirmListener;
import listener.ItemActionListener;

import app.media.Navigator;

import music.radio.ava.App;
import music.radio.ava.R;

import app.widgets.WarningDialog;
import androidx.lifecycle.Transformations;

import utils.Utils;

public class VideoPlaylistViewModel extends ViewModel implements ItemActionListener {
    public LiveData<ArrayList<VideoMediaInfo>> videos = new MutableLiveData<>(null);
    public UserPlaylistRepository repository;
    public long playlistId;
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    public Utils utils;


    public VideoPlaylistViewModel(long id, UserPlaylistRepository repriso, Utils utilise) {
        this.playlistId = id;
        this.repository = repriso;
        this.utils = utilise;
        // The cast requires the generated DAO implementation, whose database field is used below;
        // a null DAO stops construction with a NullPointerException.
        VideoPlaylistDaoImpl temp = (VideoPlaylistDaoImpl) this.repository.database.getVideoDao();
        if (temp == null)
            throw new NullPointerException();

        // The one placeholder, at index 1, receives the playlist id; for example, id 7 selects the
        // rows whose playListID is 7.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_videos_playlists WHERE playListID = ?", 1);
        acquire.bindLong(1, id);
        videos = Transformations.map(temp.database.getInvalidationTracker().createLiveData(new String[]{"user_videos_playlists"}, false, new VideoPlaylistListQuery(temp, acquire)), new VideoPlaylistMapper(this));
    }

    @Override
    public void onItemSelected(Object obj) {

    }

    @Override
    public void onItemClicked(Object obj) {
        if (obj instanceof VideoMediaInfo)
            Navigator.openVideo(Long.parseLong(((VideoMediaInfo) obj).getId()));
    }

    @Override
    public void onItemRemoved(Object obj) {
        if (obj instanceof VideoMediaInfo) {
            // The message is formatted with the video name that pickLocalizedString chooses from
            // the two stored names.
            WarningDialog.getInstance().show(App.instance.getStringOrEmpty(R.string.delete_video_from_custom_playlist_title),
                    App.instance.getFormattedString(R.string.delete_media_from_custom_playlist_desc, new Object[]{utils.pickLocalizedString(((VideoMediaInfo) obj).getMediaName(), ((VideoMediaInfo) obj).getMediaNameFa())})
                    , new ConfirmListener() {
                        @Override
                        public void onAction(Object objects) {
                            // Removes the video from this playlist inside a database transaction
                            String videoId = ((VideoMediaInfo) obj).getId();
                            VideoPlaylistDao dao = repository.database.getVideoDao();
                            long parsedId = Long.parseLong(videoId);
                            VideoPlaylistDaoImpl daoImpl = (VideoPlaylistDaoImpl) dao;
                            // Room throws here on the main thread unless the database allows
                            // main-thread queries.
                            daoImpl.database.assertNotMainThread();
                            SupportSQLiteStatement statement = daoImpl.deleteStatement.acquire();
                            // Index 1 receives the video id and index 2 this playlist's id.
                            statement.bindLong(1, parsedId);
                            statement.bindLong(2, playlistId);
                            daoImpl.database.beginTransaction();
                            // The finally block makes sure daoImpl.database.endTransaction() and the statement
                            // release run even if statement.executeUpdateDelete() throws.
                            try {
                                statement.executeUpdateDelete();
                                // Without this call, endTransaction rolls the delete back.
                                daoImpl.database.setTransactionSuccessful();
                            } finally {
                                daoImpl.database.endTransaction();
                                SharedSQLiteStatement deleteStatement = daoImpl.deleteStatement;
                                // Hands the statement back to the shared statement.
                                deleteStatement.release(statement);
                            }
                        }
                    }, new ConfirmListener() {
                        // Declining the dialog leaves the playlist unchanged.
                        @Override
                        public void onAction(Object objects) {

                        }
                    }
                    , true);
        }
    }
}
