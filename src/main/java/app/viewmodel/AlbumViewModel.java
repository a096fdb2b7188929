/*
 * Drives an album screen: it loads the album and its songs, tracks whole-album and single-song
 * downloads, and mirrors player state onto the song list. The constructor picks the starting
 * download status, then fills album and songs from local storage or requests the album over the
 * network with an AlbumLoadCallback. It registers on the event bus, so AlbumDownloadEvent,
 * DownloadEvent and PlayerStateEvent handlers update downloadStatus, progress and songs on the
 * main thread until onCleared unregisters it. Each song-list change is applied to the list
 * SongMediaInfo.copy returns, which is then set whole. onFinished cancels this album's download
 * and moves the album queue on.
 */
package app.viewmodel;

import Custom.ButtonProgress;

import Repository.Remote.Album.AlbumMediaInfo;
import Repository.Remote.Song.SongMediaInfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.album.AlbumInfoApi;
import app.data.AlbumMediaLocalSource;
import app.data.AlbumRepository;
import app.data.SongMediaRepository;
import app.db.dao.media.AlbumMediaDaoImpl;
import events.AlbumDownloadEvent;
import events.PlayerStateEvent;
import events.DownloadEvent;
import app.listener.ItemActionListener;
import app.media.AlbumDownloadManager;
import app.media.AlbumInfoCallback;
import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.Navigator;
import app.media.NetworkRepository;
import app.download.AlbumEntry;

import enums.DownloadStatus;
import enums.SongEventType;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class AlbumViewModel extends ViewModel implements ItemActionListener, ButtonProgress.ProgressListener {

    public NetworkRepository networkRepository;
    public DownloadManager downloadManager;
    public AlbumDownloadManager downloadStore;
    public AlbumRepository albumRepository;
    public SongMediaRepository songStore;
    public Utils utils;
    public AlbumMediaLocalSource albumCache;
    public MusicPlayer playerController;
    /**
     * This is turned into a String key for every lookup in the download and song stores.
     */
    public long albumId;
    public MutableLiveData<AlbumMediaInfo> album = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<SongMediaInfo>> songs = new MutableLiveData<>(null);
    public MutableLiveData<DownloadStatus> downloadStatus = new MutableLiveData<>(DownloadStatus.NONE);
    public MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> isPlayingAll = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isAllPaused = new MutableLiveData<>(false);

    public AlbumViewModel(long albumId, NetworkRepository networkRepository, DownloadManager downloadService, AlbumDownloadManager downloadStore, AlbumRepository albumRepository, SongMediaRepository songStore, Utils utils, AlbumMediaLocalSource albumCache, MusicPlayer playerController) {
        this.networkRepository = networkRepository;
        this.downloadManager = downloadService;
        this.downloadStore = downloadStore;
        this.albumRepository = albumRepository;
        this.songStore = songStore;
        this.utils = utils;
        this.albumCache = albumCache;
        this.playerController = playerController;
        this.albumId = albumId;
        String albumKey = String.valueOf(albumId);
        // The check runs in order: a saved album row gives DOWNLOADED, else an entry in the album
        // store gives DOWNLOADING, else NONE. For example, album 42 that is queued but not saved
        // starts as DOWNLOADING.
        downloadStatus.setValue(
                ((AlbumMediaDaoImpl) downloadStore.service.dao).findByAlbumId(albumKey) != null ?
                        DownloadStatus.DOWNLOADED :
                        downloadStore.hasAlbum(albumKey) ? DownloadStatus.DOWNLOADING : DownloadStatus.NONE);
        // This registration is paired with the unregistration in onCleared.
        utils.registerBus(this);
        AlbumMediaInfo album = albumRepository.getAlbum(String.valueOf(this.albumId));
        // A locally stored album gets its songs from the song store, is saved to the album cache
        // and is shown at once. Otherwise the album info is fetched and AlbumLoadCallback receives
        // the result.
        if (album != null) {
            album.setSongMediaInfoList(songStore.getSongMediasByCollection(String.valueOf(this.albumId)));
            albumCache.saveAlbumMedia(album);
            songs.setValue(prepareSongs(album.getSongMediaInfoList()));
            this.album.setValue(album);
        } else
            App.instance.dataManager
                    .create(AlbumInfoApi.class)
                    .getAlbumInfo(this.albumId)
                    .enqueue(new AlbumInfoCallback(networkRepository, new AlbumLoadCallback(this)));
    }

    /**
     * Returns a new list of the same SongMediaInfo objects, each updated in place: DOWNLOADED if
     * the song store has it, playing if it is the player's current id, and progress reset to -1.
     * Null or empty input returns an empty list and leaves isPlayingAll and isAllPaused as they
     * were.
     */
    public final ArrayList<SongMediaInfo> prepareSongs(ArrayList<SongMediaInfo> list) {
        ArrayList<SongMediaInfo> newList = new ArrayList<>();
        if (list == null || list.size() == 0) return newList;
        for (SongMediaInfo info : list) {
            info.setDownloadStatus(
                    (songStore.hasSong(info.getId())) ? DownloadStatus.DOWNLOADED : DownloadStatus.NONE);
            // equals is called on the player's current id, so that id must be non-null here.
            info.setPlaying(
                    playerController.getCurrentId()
                            .equals(
                                    info.getId()));
            info.setPrgPlaying(-1);
            newList.add(info);
        }
        // Both flags are computed from the input list; it holds the same objects as newList.
        isPlayingAll.setValue(playerController.isPlayingSongs(list));
        isAllPaused.setValue(playerController.isCurrentQueue(list));
        return newList;
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof SongMediaInfo) {
            // Opens the play queue at the clicked song with the album's full song list, so album
            // must already be set.
            Navigator.openQueue((SongMediaInfo) item, album.getValue()
                    .getSongMediaInfoList());
        }
    }

    @Override
    public void onItemRemoved(Object item) {

    }

    @Override
    public void onItemSelected(Object item) {
        // Single-song downloads are ignored until the album has loaded.
        if (album.getValue() == null) return;
        if (item instanceof SongMediaInfo) {
            // A song download starts only while the album status is NONE. Any other status shows a
            // notice toast with the album title picked by locale.
            if (downloadStatus.getValue()
                    .equals(DownloadStatus.NONE))
                downloadManager.startDownload((SongMediaInfo) item);
            else
                utils.showNoticeToast(
                        App.instance.getFormattedString(
                                R.string.album_is_downloading_pls_wait,
                                utils.pickLocalizedString(
                                        album.getValue()
                                                .getTitle(),
                                        album.getValue()
                                                .getTitleFa())));
        }
    }

    @Override
    public void onFinished() {
        // Cancels the whole album download: each song of this album's entry is cancelled, the
        // album leaves the downloading, pending and album lists, and a NONE event with zero
        // progress is posted so listeners reset.
        String albumKey = String.valueOf(albumId);
        // Cancel every song download queued for this album.
        for (AlbumEntry task : downloadStore.downloadingAlbums) {
            if (!task.id.equals(albumKey)) continue;
            for (SongMediaInfo info : task.songs()) {
                downloadStore.downloader.cancelDownload(info.getId());
            }
            // Only the first entry with this album's id is processed.
            break;
        }
        downloadStore.removeDownloading(albumKey);
        downloadStore.removePending(albumKey);
        downloadStore.removeAlbum(albumKey);
        downloadStore.utils.postBusEvent(new AlbumDownloadEvent(albumKey, null, 0, 0, DownloadStatus.NONE));
        // This is called last, after this album's entries are removed, so the next album comes
        // from the updated queue.
        downloadStore.startNextAlbum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadAlbumEvent(AlbumDownloadEvent event) {
        if (event == null) return;
        // Events that arrive before the album loads, or that belong to another album, are dropped.
        if (album.getValue() == null) return;
        if (!event.albumId.equals(
                album.getValue()
                        .getId())) return;
        downloadStatus.setValue(event.status);
        progress.setValue(event.percent);
        // With no song in the event, "0" is passed as the id, so normally only the whole-list part
        // of updateSongStatus applies.
        updateSongStatus(
                event.status,
                (event.song != null) ? event.song.getId() : "0",
                event.songPercent,
                true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event) {
        if (event == null) return;
        // event.song must be non-null here; the scan checks that the song belongs to this album's
        // list.
        boolean contains = false;
        String songId = event.song.getId();
        if (songs.getValue() != null) {
            for (SongMediaInfo info : songs.getValue()) {
                if (info.getId()
                        .equals(songId)) {
                    contains = true;
                    break;
                }
            }
        }
        if (!contains) return;
        // While the album itself is in the album download store, onDownloadAlbumEvent handles
        // progress instead. Otherwise only the matching song changes, because all is false.
        if (!downloadStore.hasAlbum(String.valueOf(albumId))) {
            updateSongStatus(
                    event.status,
                    event.song.getId(),
                    event.percent,
                    false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerStateEvent event) {
        if (event == null) return;
        if (songs.getValue() == null) return;
        // Changes are made on the list SongMediaInfo.copy returns, and that list is set back at
        // the end.
        ArrayList<SongMediaInfo> tmp = SongMediaInfo.copy(songs.getValue());
        // Switches on the ordinal of SongEventType.
        switch (event.type.ordinal()) {
            // Marks as playing only the song whose id equals the event's song, so event.data is a
            // SongMediaInfo here.
            case 0:
                for (SongMediaInfo info : tmp)
                    info.setPlaying(
                            info.getId()
                                    .equals(
                                            ((SongMediaInfo) event.data).getId()));
                break;
            // Ordinals 1 and 7 only clear or set isPlayingAll when the player's queue holds these
            // songs; rows are not changed.
            case 1:
                if (songs.getValue() == null) return;
                if (playerController.containsSongs(songs.getValue()))
                    isPlayingAll.setValue(false);
                break;
            // Every row loses its playing mark and progress. Of these three types, only
            // EVENT_CLOSE also clears isPlayingAll.
            case 2:
            case 5:
            case 10:
                if (event.type == SongEventType.EVENT_CLOSE)
                    isPlayingAll.setValue(false);
                for (SongMediaInfo info : tmp) {
                    info.setPlaying(false);
                    info.setPrgPlaying(-1);
                }
                break;
            case 7:
                if (songs.getValue() == null) return;
                if (playerController.containsSongs(songs.getValue()))
                    isPlayingAll.setValue(true);
                break;
            // The player's progress percent goes on the current song and -1 on the rest.
            case 11:
                for (SongMediaInfo info : tmp) {
                    if (playerController.getCurrentId()
                            .equals(
                                    info.getId())) {
                        info.setPrgPlaying(
                                playerController.getProgressPercent());
                    } else {
                        info.setPrgPlaying(-1);
                    }
                }
                break;
        }
        // This is reached for every event once songs is non-null, including ordinals that match no
        // case.
        songs.setValue(tmp);
    }

    /**
     * Ordinal 1 gives songId DOWNLOADED at progress 100, otherwise DOWNLOADING with that percent.
     * With all, every other song not yet downloaded becomes QUEUED. For example, song "7" at 40
     * gives song 7 DOWNLOADING at 40% and the others QUEUED. Ordinals 2 and 3 set mode on every
     * song not downloaded; other ordinals change nothing, but the list is still replaced.
     */
    public final void updateSongStatus(DownloadStatus mode, String songId, int progress, boolean all) {
        if (songs.getValue() == null) return;
        ArrayList<SongMediaInfo> tmpList = SongMediaInfo.copy(songs.getValue());
        // Switches on the ordinal of DownloadStatus.
        switch (mode.ordinal()) {
            case 1:
                for (SongMediaInfo info : tmpList) {
                    if (info.getId()
                            .equals(songId)) {
                        info.setDownloadStatus(
                                        (progress == 100) ? DownloadStatus.DOWNLOADED : DownloadStatus.DOWNLOADING)
                                .setPercentDownload(progress);
                    } else if (all)
                        info.setDownloadStatus(
                                (info.getDownloadStatus() == DownloadStatus.DOWNLOADED) ? DownloadStatus.DOWNLOADED :
                                        DownloadStatus.QUEUED);
                }
                break;
            case 2:
            case 3:
                for (SongMediaInfo info : tmpList)
                    if (info.getDownloadStatus() != DownloadStatus.DOWNLOADED)
                        info.setDownloadStatus(mode);
                break;
        }
        songs.setValue(tmpList);
    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }

}
