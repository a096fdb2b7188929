/*
 * Backs the playlist detail screen: it loads the playlist and its songs, tracks per-song download
 * and playback state, and reacts to bus events from the downloader and the player. The constructor
 * reads the stored playlist and shows it at once, or fetches it from the API and receives the
 * result through PlaylistFetchCallback. The event handlers and updateDownloadStatus work on a
 * SongMediaInfo.copy of the song list and set the result back. The instance stays on the event bus
 * from construction until onCleared.
 */
package app.viewmodel;

import Custom.ButtonProgress;

import Repository.Remote.Playlist.SinglePlaylist;
import Repository.Remote.Song.SongMediaInfo;

import app.api.playlist.PlaylistApi;
import app.listener.ItemActionListener;
import app.data.PlaylistMediaLoader;
import app.data.SongMediaRepository;
import app.db.dao.media.PlaylistMediaDaoImpl;
import app.media.cache.PlaylistMedia;
import models.PlaylistEntry;
import events.DownloadEvent;
import events.PlayerStateEvent;
import events.PlaylistDownloadEvent;
import app.media.AppComponent;
import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.Navigator;
import app.media.PlaylistDownloadManager;
import app.media.PlaylistFetchCallback;

import enums.DownloadStatus;
import enums.SongEventType;

import java.util.ArrayList;

import music.radio.ava.App;
import music.radio.ava.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import utils.Utils;

public class PlaylistDetailViewModel extends ViewModel implements ItemActionListener, AppComponent.PlaylistCallback, ButtonProgress.ProgressListener {
    public MutableLiveData<SinglePlaylist.Data> playlist = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<SongMediaInfo>> songs = new MutableLiveData<>(null);
    /**
     * NONE, DOWNLOADING or DOWNLOADED at construction; later values come from the statuses in
     * PlaylistDownloadEvent.
     */
    public MutableLiveData<DownloadStatus> downloadStatus = new MutableLiveData<>(DownloadStatus.NONE);
    public MutableLiveData<Integer> trackCount = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> playing = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> downloading = new MutableLiveData<>(false);
    // The same LiveData objects under the names the playlist screen binding reads: downloading
    // holds the player's list-mode flag (isShuffle), trackCount the progress button's count.
    public MutableLiveData<Boolean> isPlaying = playing;
    public MutableLiveData<Boolean> isShuffle = downloading;
    public MutableLiveData<ArrayList<SongMediaInfo>> trackList = songs;
    public MutableLiveData<Integer> downloadProgress = trackCount;
    public AppComponent repository;
    public DownloadManager player;
    public PlaylistDownloadManager downloadManager;
    public PlaylistMediaLoader playlistRepository;
    public SongMediaRepository localRepository;
    public Utils utils;
    public MusicPlayer playbackController;
    public long playlistId;

    public PlaylistDetailViewModel(long playlistId, AppComponent repository, DownloadManager player, PlaylistDownloadManager downloadManager, PlaylistMediaLoader playlistRepository, SongMediaRepository localRepository, Utils utils, MusicPlayer playbackController) {

        this.repository = repository;
        this.downloadManager = downloadManager;
        this.player = player;
        this.playlistRepository = playlistRepository;
        this.localRepository = localRepository;
        this.utils = utils;
        this.playbackController = playbackController;
        this.playlistId = playlistId;

        String id = String.valueOf(playlistId);
        // A stored playlist row means it is downloaded; otherwise membership in the download
        // manager's playlists means it is still downloading; neither gives NONE.
        downloadStatus.setValue(((PlaylistMediaDaoImpl) downloadManager.api.playlistDao).findByPlaylistId(id) != null ? DownloadStatus.DOWNLOADED : downloadManager.containsPlaylist(id) ? DownloadStatus.DOWNLOADING : DownloadStatus.NONE);
        // Registering here means events arriving while a remote fetch is pending reach this
        // instance; the handlers drop them while playlist or songs is still null.
        utils.registerBus(this);


        SinglePlaylist.Data data = null;
        // The stored playlist entity is turned into a SinglePlaylist.Data with its tracks read
        // from the local song store; tracksCount must parse as a long or construction throws.
        PlaylistMedia entity = ((PlaylistMediaDaoImpl) playlistRepository.playlistDao).findByPlaylistId(String.valueOf(playlistId));
        if (entity != null) {
            data = new SinglePlaylist.Data().setCoverLarge(entity.coverLarge).setArtistName(entity.artistName).setArtistNameFa(entity.artistNameFa)
                    .setCount(Long.parseLong(entity.tracksCount)).setUrl(entity.url).setDislikes(entity.dislikesCount).setLikes(entity.likesCount).setViews(entity.viewsCount)
                    .setName(entity.title).setNameFa(entity.titleFa).setId(entity.playlistID)
                    .setTracks(localRepository.getSongMediasByCollection(entity.playlistID));
        }
        if (data != null) {
            // The displayed songs come from a separate local query and go through
            // markDownloadStatus before playlist is set, so observers of songs see download and
            // playing flags already filled in.
            ArrayList<SongMediaInfo> songs = localRepository.fetchSongMediasByCollection(String.valueOf(playlistId));
            this.songs.setValue(markDownloadStatus(songs));
            playlist.setValue(data);
        } else {
            // With no stored copy the playlist is requested from the API, and
            // PlaylistFetchCallback is given this view model as its PlaylistCallback.
            this.repository.apiClient.create(PlaylistApi.class).getPlaylist(playlistId)
                    .enqueue(new PlaylistFetchCallback(this.repository, this));
        }
    }

    @Override
    public void onItemSelected(Object entry) {
        // Selections before the playlist has loaded are ignored, since the toast needs the
        // playlist's names.
        if (playlist.getValue() == null) return;
        // A single song is downloaded only while the playlist itself has no download status
        if (entry instanceof SongMediaInfo) {
            if (downloadStatus.getValue().equals(DownloadStatus.NONE))
                player.startDownload((SongMediaInfo) entry);
            else
                utils.showNoticeToast(App.instance.getFormattedString(R.string.playlist_is_downloading_pls_wait, utils.pickLocalizedString(playlist.getValue().getName(), playlist.getValue().getNameFa())));
        }
    }

    @Override
    public void onFinished() {
        String id = String.valueOf(playlistId);
        // Finds the download entry for this playlist, cancels the download of each of its songs,
        // and stops at the first match.
        for (PlaylistEntry task : downloadManager.playlistSongs) {
            if (!task.id.equals(id)) {
                continue;
            }
            for (SongMediaInfo song : task.getSongs()) {
                downloadManager.playlistRepo.cancelDownload(song.getId());
            }
            break;
        }
        // The playlist is then removed from the manager's song list, downloads and playlists even
        // when no entry matched, and a NONE event with no media resets the status shown by
        // listeners such as this one before the next queued playlist starts.
        downloadManager.removeFromPlaylistSongs(id);
        downloadManager.removeFromDownloads(id);
        downloadManager.removePlaylist(id);
        downloadManager.utils.postBusEvent(new PlaylistDownloadEvent(id, null, 0, 0, DownloadStatus.NONE));
        downloadManager.loadNextPlaylist();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadPlaylistEvent(PlaylistDownloadEvent event) {
        if (event == null) return;
        if (playlist.getValue() == null) return;
        // Events for other playlists are ignored; the comparison uses the loaded playlist's id, so
        // events arriving before it loads are dropped.
        if (!event.playlistId.equals(playlist.getValue().getId())) return;
        DownloadStatus status = event.status;
        int count = event.count;
        downloadStatus.setValue(status);
        trackCount.setValue(count);
        // The id "0" is passed when the event carries no media; changePlaying true lets the other
        // songs be marked queued while one downloads.
        updateDownloadStatus(event.status, event.media != null ? event.media.getId() : "0", event.percent, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event) {
        if (event == null) return;

        // If the download event is related to the playlist
        boolean found = false;
        // event.media must be non-null here; the loop only decides whether the downloaded song
        // belongs to this list.
        String id = event.media.getId();
        if (songs.getValue() != null) {
            for (SongMediaInfo mediaEntry : songs.getValue()) {
                if (mediaEntry.getId().equals(id)) {
                    found = true;
                    break;
                }
            }
        }

        if (!found) return;

        // If the download event is related to single song
        if (downloadManager.containsPlaylist(String.valueOf(playlistId))) return;
        // While the whole playlist is downloading its progress arrives through
        // PlaylistDownloadEvent, so the check above returns early; here changePlaying false leaves
        // the other songs' statuses alone.
        updateDownloadStatus(event.status, event.media.getId(), event.percent, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerStateEvent event) {
        if (event == null) return;
        if (songs.getValue() == null) return;
        // The copy is set back into songs after the switch, even for event types no case handles.
        ArrayList<SongMediaInfo> copy = SongMediaInfo.copy(songs.getValue());
        // Cases are positions in SongEventType's declaration order
        switch (event.type.ordinal()) {
            case 0:
                for (SongMediaInfo item : copy) {
                    // Only the song whose id matches the event's song is marked playing;
                    // event.song must be a SongMediaInfo or the cast throws.
                    item.setPlaying(item.getId().equals(((SongMediaInfo) event.song).getId()));
                }
                break;
            case 1:
                if (songs.getValue() == null) return;
                // playing is cleared only when the player's list contains these songs, so an event
                // for another list leaves this screen's flag alone.
                if (playbackController.containsSongs(songs.getValue()))
                    playing.setValue(false);
                break;
            case 2:
            case 5:
            case 10:
                // All three cases clear each song's playing flag and set its progress to -1; only
                // EVENT_CLOSE also clears the list-level playing flag.
                if (event.type == SongEventType.EVENT_CLOSE) {
                    playing.setValue(false);
                }

                for (SongMediaInfo song : copy) {
                    song.setPlaying(false);
                    song.setPrgPlaying(-1);
                }
                break;
            case 7:
                if (songs.getValue() == null) return;
                if (playbackController.containsSongs(songs.getValue()))
                    playing.setValue(true);
                break;
            case 11:
                for (SongMediaInfo item : copy) {
                    // The currently playing song gets the player's progress percent and every
                    // other song gets -1.
                    if (playbackController.getCurrentId().equals(item.getId())) {
                        item.setPrgPlaying(playbackController.getProgressPercent());
                    } else {
                        item.setPrgPlaying(-1);
                    }
                }
                break;
            default:
                break;
        }
        songs.setValue(copy);
    }

    @Override
    public void onItemClicked(Object entry) {
        if (entry instanceof SongMediaInfo) {
            // The queue is opened with the playlist's tracks, not the songs LiveData; playlist
            // must already be loaded here.
            Navigator.openQueue((SongMediaInfo) entry, playlist.getValue().getTracks());
        }
    }

    @Override
    public void onItemRemoved(Object entry) {
    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }


    /**
     * Updates the given songs in place, setting download status from the local store, the playing
     * flag from the player's current id and progress to -1, and returns a new list holding the
     * same objects. Null or empty input returns an empty list and leaves playing and downloading
     * unchanged.
     */
    public final ArrayList<SongMediaInfo> markDownloadStatus(ArrayList<SongMediaInfo> songs) {
        ArrayList<SongMediaInfo> copy = new ArrayList<>();
        if (songs == null || songs.size() == 0) {
            return copy;
        }
        for (SongMediaInfo song : songs) {
            song.setDownloadStatus(localRepository.hasSong(song.getId()) ? DownloadStatus.DOWNLOADED : DownloadStatus.NONE);
            song.setPlaying(playbackController.getCurrentId().equals(song.getId()));
            song.setPrgPlaying(-1);
            copy.add(song);
        }

        // playing follows whether the player is playing these songs, downloading whether its
        // current queue is this list.
        playing.setValue(playbackController.isPlayingSongs(songs));
        downloading.setValue(playbackController.isCurrentQueue(songs));

        return copy;
    }


    /**
     * Forwards every argument unchanged to updateDownloadStatus.
     */
    public final void updateDownloadState(DownloadStatus status, String downloadingMediaId, int percent, boolean changePlaying) {
        updateDownloadStatus(status, downloadingMediaId, percent, changePlaying);
    }

    /**
     * Example for case 1 with percent 40 and changePlaying true: the matching song becomes
     * DOWNLOADING at 40 percent, a downloaded song stays DOWNLOADED and every other song becomes
     * QUEUED; at percent 100 the matching song becomes DOWNLOADED. With changePlaying false only
     * the matching song changes.
     */
    public final void updateDownloadStatus(DownloadStatus status, String downloadingMediaId, int percent, boolean changePlaying) {
        // Get current data copy
        ArrayList<SongMediaInfo> copy = SongMediaInfo.copy(songs.getValue());

        // Iterate and update songs status; cases are positions in DownloadStatus's declaration order
        switch (status.ordinal()) {
            case 1:
                for (SongMediaInfo song : copy) {
                    if (song.getId().equals(downloadingMediaId)) {
                        song
                                .setDownloadStatus(percent == 100 ? DownloadStatus.DOWNLOADED : DownloadStatus.DOWNLOADING)
                                .setPercentDownload(percent);
                    } else if (changePlaying) {
                        song.setDownloadStatus(song.getDownloadStatus() == DownloadStatus.DOWNLOADED ? DownloadStatus.DOWNLOADED : DownloadStatus.QUEUED);

                    }
                }
                break;
            case 2:
            case 3:
                for (SongMediaInfo song : copy) {
                    // Songs already downloaded keep DOWNLOADED; every other song takes the event's
                    // status directly. Statuses no case lists republish the copy unchanged.
                    if (song.getDownloadStatus() != DownloadStatus.DOWNLOADED) {
                        song.setDownloadStatus(status);
                    }
                }
        }

        // Set the new values
        songs.setValue(copy);
    }
}
