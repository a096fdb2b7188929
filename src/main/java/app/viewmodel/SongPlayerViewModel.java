/*
 * Drives the song player screen for one song at a time. loadSong finds the song locally or over
 * the network, watches its favorite row and starts playback. It runs again when the player moves
 * to the next or previous song, or when a related song is picked. Song lists, download state and
 * playback events are LiveData set by event-bus handlers on the main thread; loadSong registers on
 * the bus and onCleared unregisters. isFavorite and artistFollowed are replaced on every load, so
 * anyone holding the old LiveData goes on seeing the earlier song.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;

import Custom.ProtractorView;

import Repository.Remote.ComingSoon.ComingSoonSingle;
import Repository.Remote.Song.SongMediaInfo;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.room.RoomSQLiteQuery;

import app.api.comingsoon.ComingSoonSingleApi;
import app.data.FavoriteSongLocalSource;
import app.data.FollowingArtistLocalSource;
import app.data.ListenLaterStore;
import app.data.SongMediaRepository;
import app.data.UserRepository;
import app.dao.FavoriteSongDaoImpl;
import app.dao.FavoriteSongQuery;
import app.db.dao.media.SongMediaDaoImpl;
import app.media.cache.CachedArtist;
import app.media.cache.CachedSongDetail;
import events.PlaybackProgress;
import events.PlayerStateEvent;
import events.RelationMediaEvent;
import events.RelatedSongsEvent;
import events.DownloadEvent;
import app.media.AppPreferences;
import app.media.ComingSoonCallback;
import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.NetworkRepository;
import app.media.PlaybackQueue;
import app.model.SongScreenItem;
import app.support.ToastRunnable;

import enums.DownloadStatus;
import enums.SongEventType;
import enums.SongScreenAction;

import java.util.ArrayList;
import java.util.List;

import music.radio.ava.App;
import music.radio.ava.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class SongPlayerViewModel extends ViewModel implements ProtractorView.Listener {

    public NetworkRepository songRepository;
    public SongMediaRepository mediaRepository;
    public FavoriteSongLocalSource favoriteRepository;
    public AppPreferences playerSettings;
    public PlaybackQueue queueManager;
    public MusicPlayer playerController;
    public Utils utils;
    public FollowingArtistLocalSource relationRepository;
    public DownloadManager playbackHelper;
    public MutableLiveData<SongScreenItem> currentSong = new MutableLiveData<>(null);
    // The same song under the name the player screen's detail header observes.
    public MutableLiveData<SongScreenItem> mediaInfo = currentSong;
    public MutableLiveData<ArrayList<SongMediaInfo>> similarSongs = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<SongMediaInfo>> artistSongs = new MutableLiveData<>(null);
    public MutableLiveData<ComingSoonSingle> comingSoon = new MutableLiveData<>(null);
    public MutableLiveData<SongScreenAction> screenAction = new MutableLiveData<>(SongScreenAction.NORMAL);
    public MutableLiveData<DownloadStatus> downloadStatus = new MutableLiveData<>(DownloadStatus.NONE);
    public MutableLiveData<PlayerStateEvent> playbackEvent = new MutableLiveData<>(null);
    /**
     * Receives the current song's download percent while it is downloading.
     */
    public MutableLiveData<Integer> queueIndex = new MutableLiveData<>(0);
    public LiveData<Boolean> isFavorite = new MutableLiveData<>(false);
    public LiveData<Boolean> artistFollowed = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> canPlay = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isBuffering = new MutableLiveData<>(false);
    /**
     * Kept so that loads started later by bus events pass on the same fragment.
     */
    public Fragment fragmentManager;
    public long songId;

    /**
     * The queue is set to tmpPlayList before loadSong, because a cached song that was not opened
     * from downloads shows this queue as its similar list.
     */
    public SongPlayerViewModel(NetworkRepository songRepository, UserRepository userRepository, SongMediaRepository mediaRepository, FavoriteSongLocalSource favoriteSongRepo, AppPreferences settings, PlaybackQueue queueManager, MusicPlayer playerController, Utils utils, FollowingArtistLocalSource relationRepository, ListenLaterStore listenLater, DownloadManager playbackHelper, long songId, Fragment fragmentManager, SongScreenAction flag, ArrayList<SongMediaInfo> tmpPlayList) {
        this.songRepository = songRepository;
        this.mediaRepository = mediaRepository;
        this.favoriteRepository = favoriteSongRepo;
        this.playerSettings = settings;
        this.queueManager = queueManager;
        this.playerController = playerController;
        this.utils = utils;
        this.relationRepository = relationRepository;
        this.playbackHelper = playbackHelper;
        queueManager.setQueue(tmpPlayList);
        loadSong(songId, fragmentManager, flag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSongEvent(DownloadEvent event) {
        if (event == null) return;
        if (currentSong.getValue() == null) return;
        if (!event.song.getId()
                .equals(currentSong.getValue().song.getId())) return;
        downloadStatus.setValue(event.status);
        if (event.status == DownloadStatus.DOWNLOADING) queueIndex.setValue(
                event.percent);
    }

    public final void loadSong(long songId, Fragment fragmentManager, SongScreenAction flag) {
        this.songId = songId;
        this.fragmentManager = fragmentManager;
        screenAction.setValue(flag);
        canPlay.setValue(playerSettings.canPlayNow());
        isBuffering.setValue(MusicPlayer.isBuffering);
        downloadStatus.setValue(playbackHelper.getDownloadStatus(String.valueOf(this.songId)));
        // This runs on every load, including loads started from bus handlers.
        utils.registerBus(this);
        String postId = String.valueOf(this.songId);
        FavoriteSongDaoImpl favoriteDao = (FavoriteSongDaoImpl) favoriteRepository.dao;
        // A one-parameter query for this song's favorite row, bound just below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorite_song_medias WHERE post_id = ? LIMIT 1", 1);
        if (postId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, postId);
        }
        // createLiveData re-runs FavoriteSongQuery whenever favorite_song_medias changes; false
        // means the query does not run inside a transaction. NonNullFilter maps its result to the
        // value isFavorite holds.
        isFavorite = Transformations.map(
                favoriteDao.db.getInvalidationTracker()
                        .createLiveData(
                                new String[]{"favorite_song_medias"},
                                false,
                                new FavoriteSongQuery(favoriteDao, query)),
                new NonNullFilter(this));
        // Seeds playbackEvent from the player: EVENT_REFRESH if it is playing, else EVENT_PAUSE,
        // with its duration and current position.
        playbackEvent.setValue(new PlayerStateEvent(
                playerController.isPlaying() ? SongEventType.EVENT_REFRESH : SongEventType.EVENT_PAUSE,
                new PlaybackProgress(
                        playerController.getDuration(),
                        playerController.getCurrentPosition())));
        // Switches on the ordinal of SongScreenAction.
        switch (screenAction.getValue().ordinal()) {
            // Ordinals 0, 1, 2 and 4 load the song through the song store or song details; ordinal
            // 3 goes through ComingSoonSingleApi.
            case 0:
            case 1:
            case 2:
            case 4:
                // A locally stored song is shown and played at once. Otherwise details are fetched
                // with the player's artist ids, and SongScreenListener takes the result.
                SongMediaInfo cachedSongInfo = CachedSongDetail.toSongMediaInfo(
                        ((SongMediaDaoImpl) mediaRepository.songMediaDao).findByPostId(String.valueOf(this.songId)));
                if (cachedSongInfo != null) {
                    currentSong.setValue(new SongScreenItem(
                            cachedSongInfo,
                            screenAction.getValue()));
                    // Opened from downloads, both the similar list and the play queue become all
                    // locally stored songs. Otherwise similarSongs shows the current queue.
                    if (screenAction.getValue()
                            .equals(SongScreenAction.NORMAL_FROM_DOWNLOADED)) {
                        ArrayList<SongMediaInfo> tmpSimilar = CachedSongDetail.toSongMediaInfoList(
                                mediaRepository.getAllSongMedias());
                        similarSongs.setValue(tmpSimilar);
                        queueManager.setQueue(tmpSimilar);
                    } else {
                        similarSongs.setValue(queueManager.snapshot());
                    }
                    // This must follow currentSong.setValue, because loadArtistFollowStatus
                    // returns early while currentSong is null.
                    loadArtistFollowStatus();
                    playSong(cachedSongInfo);
                } else {
                    songRepository.getSongDetails(
                            this.songId,
                            playerController.getArtistIds(),
                            new SongScreenListener(this));
                }
                break;
            case 3:
                songRepository.retrofit
                        .create(ComingSoonSingleApi.class)
                        .getComingSoonSingle(this.songId)
                        .enqueue(new ComingSoonCallback(
                                songRepository,
                                new SongScreenCallbacks(this)));
                break;
        }
    }

    /**
     * Replaces artistFollowed with a mapping that is true when any followed artist has the current
     * song's artist id. currentSong is read each time the list emits, so the result follows song
     * changes without being rebuilt.
     */
    public final void loadArtistFollowStatus() {
        if (currentSong.getValue() == null) return;
        artistFollowed = Transformations.map(
                relationRepository.getFollowingArtists(),
                new Function() {
                    @Override
                    public Object apply(Object input) {
                        List<CachedArtist> artistsFollowing = (List<CachedArtist>) input;
                        if (currentSong.getValue() != null) {
                            for (CachedArtist artist : artistsFollowing) {
                                if (artist.artistId.equals(
                                        currentSong.getValue().song.getArtistId())) return true;
                            }
                        }
                        return false;
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerStateEvent event) {
        if (event == null) return;
        // Next and previous reload the screen for the song in event.data, then replace whatever
        // currentSong loadSong set with the event's song. Every event, these included, is
        // forwarded to playbackEvent.
        if (event.type == SongEventType.EVENT_NEXT ||
                event.type == SongEventType.EVENT_PREVIOUS) {
            loadSong(
                    Long.parseLong(
                            ((SongMediaInfo) event.data).getId()),
                    fragmentManager,
                    screenAction.getValue());
            currentSong.setValue(new SongScreenItem(
                    (SongMediaInfo) event.data,
                    screenAction.getValue()));
        }
        playbackEvent.setValue(event);
    }

    public final void playSong(SongMediaInfo selectedMedia) {
        String songLink = selectedMedia.getUrlForPlay();
        // A null or blank play URL posts a red toast through the main looper and stops. Otherwise
        // the shared paused flag is cleared before playNewSong.
        if (songLink == null || songLink.trim()
                .equals("")) {
            String message = App.instance.getStringOrEmpty(R.string.there_is_no_provided_link_for_selected_quality);
            new Handler(Looper.getMainLooper()).post(
                    new ToastRunnable(utils, message, 0, R.color.colorRedPure));
            return;
        }
        MusicPlayer.paused = Boolean.FALSE;
        playerController.playNewSong(this, selectedMedia);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedRelationMedia(RelationMediaEvent event) {
        if (event == null) return;
        if (event.getMedia() == null) return;
        if (currentSong.getValue() == null) return;
        // Coming-soon mode is left first, so the load below runs with NORMAL.
        if (screenAction.getValue()
                .equals(SongScreenAction.COMING_SOON)) screenAction.setValue(
                SongScreenAction.NORMAL);
        // Picking the song already on screen does nothing after the mode change above.
        if (currentSong.getValue().song.getId()
                .equals(
                        event.getMedia()
                                .getId())) return;
        loadSong(
                Long.parseLong(
                        event.getMedia()
                                .getId()),
                fragmentManager,
                screenAction.getValue());
        // The event's media replaces whatever currentSong loadSong set and is played directly.
        currentSong.setValue(new SongScreenItem(event.getMedia(), screenAction.getValue()));
        playSong(event.getMedia());
    }

    /**
     * Letting go of the dial seeks the playing song to the same share of its length. With no
     * MediaPlayer yet, the seek is dropped.
     */
    @Override
    public void onStopTrackingTouch(ProtractorView view) {
        MediaPlayer player = MusicPlayer.mediaPlayer;
        if (player != null) {
            try {
                // The product is computed in long so that duration times progress cannot overflow
                // int. For example, a dial at half of ProtractorView.MAX on a 240000 ms song seeks
                // to 120000 ms.
                player.seekTo((int) ((long) playerController.getDuration() * view.getProgress() / ProtractorView.MAX));
            } catch (IllegalStateException e) {
                // player not ready for seeking
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatedSongRelationList(RelatedSongsEvent event) {
        if (event == null) return;
        // Related lists are taken only when a song is on screen and the event carries a related
        // list; artistSongs may still be set to null.
        if (event.relatedSongs == null) return;
        if (currentSong.getValue() == null) return;
        similarSongs.setValue(event.relatedSongs);
        artistSongs.setValue(event.artistSongs);
    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }

}
