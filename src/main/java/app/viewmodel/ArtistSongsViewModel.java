/*
 * Loads an artist's songs through repository.fetchArtist and exposes them to the view as LiveData,
 * along with the page, isLoading and isEmpty flags. The constructor registers on the event bus and
 * starts the first fetch with this object as the callback, so onLoadStarted, onArtistLoaded and
 * onLoadError drive the loading flags. Each loaded song is stamped with its local download state
 * and its playing state before it is appended to songs. DownloadEvent posts from the bus change
 * status and progress on a copy of the list, which then replaces the old one.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import Repository.Remote.ArtistReq.Artist;
import Repository.Remote.Song.SongMediaInfo;

import app.data.SongMediaRepository;

import enums.DownloadStatus;

import events.DownloadEvent;

import java.util.ArrayList;

import listener.ItemActionListener;

import app.media.AppComponent;
import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.Navigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class ArtistSongsViewModel extends ViewModel implements ItemActionListener, AppComponent.ArtistCallback {
    public AppComponent repository;
    public DownloadManager playerHelper;
    public SongMediaRepository downloadManager;
    public MusicPlayer player;
    public Utils utils;
    public long artistId;
    /**
     * Stays null until the first non-empty page arrives; onArtistLoaded and onItemSelected read
     * null as nothing loaded yet.
     */
    public MutableLiveData<ArrayList<SongMediaInfo>> songs = new MutableLiveData<>(null);
    public MutableLiveData<Integer> page = new MutableLiveData<>(1);
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);

    public ArtistSongsViewModel(AppComponent repository, DownloadManager playerHelper, SongMediaRepository downloadManager, MusicPlayer player, Utils utils, long artistId) {
        this.repository = repository;
        this.playerHelper = playerHelper;
        this.downloadManager = downloadManager;
        this.player = player;
        this.utils = utils;
        // Registering here and unregistering in onCleared means onEvent receives DownloadEvent
        // posts for as long as this view model lives.
        this.utils.registerBus(this);
        this.artistId = artistId;
        // page starts at 1, so the first request asks for page 1, and its results come back to
        // this object's callbacks.
        this.repository.fetchArtist(artistId, page.getValue(), this);
    }

    @Override
    public void onLoadStarted() {
        isLoading.setValue(true);
    }

    @Override
    public void onItemSelected(Object obj) {
        // Selections are ignored until at least one page of songs has loaded.
        if (songs.getValue() == null)
            return;
        if (obj instanceof SongMediaInfo)
            playerHelper.startDownload((SongMediaInfo) obj);
    }

    @Override
    public void onArtistLoaded(Artist artist) {
        isLoading.setValue(false);
        ArrayList<SongMediaInfo> items = artist.getSongMediaInfoList();
        ArrayList<SongMediaInfo> newItemList = new ArrayList<>();

        if (items != null && items.size() != 0)
            for (SongMediaInfo s : items) {
                // Download state comes from the local repository by song id, so a song already
                // stored shows as DOWNLOADED; the playing flag is true only for the player's
                // current id.
                s.setDownloadStatus(downloadManager.hasSong(s.getId()) ? DownloadStatus.DOWNLOADED : DownloadStatus.NONE);
                s.setPlaying(player.getCurrentId().equals(s.getId()));
                s.setPrgPlaying(-1);
                newItemList.add(s);
            }


        // An empty page marks the list empty only when nothing was loaded before. For example, a
        // first page of 10 songs followed by an empty page keeps the 10 songs and leaves isEmpty
        // false.
        if (newItemList.size() == 0) {
            if (this.songs.getValue() == null)
                isEmpty.setValue(true);
            return;
        }

        if (this.songs.getValue() != null) {
            // The list is appended in place and then set again, because the mutation alone does
            // not notify observers.
            this.songs.getValue().addAll(newItemList);
            songs.setValue(this.songs.getValue());
        } else this.songs.setValue(newItemList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent paramEvent) {
        if (paramEvent == null)
            return;

        String songId = paramEvent.song.getId();
        boolean flag = false;

        // Only react to downloads of songs shown in this list
        if (songs.getValue() != null)
            for (SongMediaInfo song : songs.getValue()) {
                if (song.getId().equals(songId)) {
                    flag = true;
                    break;
                }
            }

        if (!flag)
            return;

        // Status, song id and percent are read from the event before the list is copied.
        DownloadStatus paramDownloadStatus = paramEvent.status;
        String eventSongId = paramEvent.song.getId();
        int paramPercentage = paramEvent.percent;
        // Changes are made on a copy so the list observers already hold is not altered; setValue
        // below publishes the copy.
        ArrayList<SongMediaInfo> cpItems = SongMediaInfo.copy(songs.getValue());

        // For ordinal 1 only the matching song changes: a percent of 100 marks it DOWNLOADED and
        // any other value marks it DOWNLOADING. For example, 42 gives DOWNLOADING with 42 percent.
        switch (paramDownloadStatus.ordinal()) {
            case 1:
                for (SongMediaInfo song : cpItems) {
                    if (song.getId().equals(eventSongId)) {
                        song.setDownloadStatus(paramPercentage == 100 ? DownloadStatus.DOWNLOADED : DownloadStatus.DOWNLOADING)
                                .setPercentDownload(paramPercentage);
                    }
                }
                break;
            case 2:
            case 3:
                for (SongMediaInfo song : cpItems) {
                    if (song.getDownloadStatus() != DownloadStatus.DOWNLOADED)
                        song.setDownloadStatus(paramDownloadStatus);
                }
                break;
        }
        // The copy is published even when no case matched, so observers get a new list after every
        // event that concerns this list.
        songs.setValue(cpItems);
    }

    @Override
    public void onItemClicked(Object obj) {
        if (obj instanceof SongMediaInfo)
            Navigator.openSong(Long.parseLong(((SongMediaInfo) obj).getId()));
    }

    @Override
    public void onItemRemoved(Object obj) {

    }

    @Override
    public void onLoadError(String paramString) {
        // Only the loading flag is cleared; songs and isEmpty keep their values and the error text
        // is not used.
        isLoading.setValue(false);
    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }
}
