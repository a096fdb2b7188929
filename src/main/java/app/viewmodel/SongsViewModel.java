/*
 * Backs a bottom sheet of related songs or videos. The song constructor keeps the original list
 * and turns on selection mode when songs are preselected. It also marks each song's download
 * status from the SongMediaRepository on a worker thread and registers for bus events.
 * DownloadEvents for songs in the shown list then update progress and status on a copy that
 * replaces the list. Selecting a song starts its download, and clicking any item posts a
 * RelationMediaEvent and dismisses the sheet. The video constructor only stores the videos.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;
import Repository.Remote.Video.VideoMediaInfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.SongMediaRepository;
import events.DownloadEvent;
import events.RelationMediaEvent;
import app.listener.ItemActionListener;
import app.media.DownloadManager;
import app.screen.BaseBottomSheetFragment;

import enums.DownloadStatus;
import enums.RelationMediaType;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class SongsViewModel extends ViewModel implements ItemActionListener {
    public MutableLiveData<Boolean> isSelecting = new MutableLiveData<>(false);
    public Utils utils;
    public MutableLiveData<ArrayList<SongMediaInfo>> songs = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<VideoMediaInfo>> videos = new MutableLiveData<>(null);
    public MutableLiveData<RelationMediaType> relationType = new MutableLiveData<>(RelationMediaType.RELATED);
    public DownloadManager downloadController;
    public ArrayList<SongMediaInfo> originalSongs;
    public ArrayList<SongMediaInfo> selectedSongs;
    public BaseBottomSheetFragment navigator;
    public SongMediaRepository downloadStore;

    public SongsViewModel(Utils utils, DownloadManager downloadController, SongMediaRepository downloadStore,
                          ArrayList<SongMediaInfo> songs,
                          ArrayList<SongMediaInfo> selectedSongs,
                          BaseBottomSheetFragment navigator) {
        this.utils = utils;
        this.downloadController = downloadController;
        this.downloadStore = downloadStore;
        this.navigator = navigator;
        originalSongs = songs;
        // A null or empty selection leaves selectedSongs null and isSelecting false.
        if (selectedSongs != null && selectedSongs.size() > 0) {
            this.selectedSongs = selectedSongs;
            isSelecting.setValue(true);
        }
        // songs stays null until the worker posts. Any download event that arrives before then
        // fails the membership check in onEvent and is dropped.
        refreshDownloadStatuses(songs);
        this.utils.registerBus(this);
    }

    public SongsViewModel(Utils utils, ArrayList<VideoMediaInfo> videos, BaseBottomSheetFragment navigator) {
        this.utils = utils;
        this.navigator = navigator;
        this.videos.setValue(videos);
    }

    @Override
    public void onItemClicked(Object data) {
        utils.postBusEvent(new RelationMediaEvent(data));
        navigator.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent event) {
        if (event == null) return;
        String songId = event.song.getId();
        boolean isValid = false;
        if (songs.getValue() != null) {
            for (SongMediaInfo song : songs.getValue()) {
                if (song.getId().equals(songId)) {
                    isValid = true;
                    break;
                }
            }
        }
        // Events for songs that are not in the current list are ignored.
        if (!isValid) return;
        DownloadStatus status = event.status;
        String eventSongId = event.song.getId();
        int percent = event.percent;
        if (songs.getValue() != null) {
            ArrayList<SongMediaInfo> temp = SongMediaInfo.copy(songs.getValue());
            // Cases are keyed on the DownloadStatus ordinal. For ordinal 1 only the matching song
            // changes: a percent of 100 marks it DOWNLOADED, and any other percent marks it
            // DOWNLOADING with that value. For example, 40 gives DOWNLOADING at 40.
            switch (status.ordinal()) {
                case 1:
                    for (SongMediaInfo song : temp) {
                        if (song.getId().equals(eventSongId)) {
                            song.setDownloadStatus(percent == 100 ? DownloadStatus.DOWNLOADED : DownloadStatus.DOWNLOADING)
                                    .setPercentDownload(percent);
                        }
                    }
                    break;
                // Ordinals 2 and 3 apply the event's status to every song not already DOWNLOADED,
                // not just to the event's song.
                case 2:
                case 3:
                    for (SongMediaInfo song : temp) {
                        if (song.getDownloadStatus() != DownloadStatus.DOWNLOADED)
                            song.setDownloadStatus(status);
                    }
            }
            // The copy is published even when no case matched, so observers are notified on every
            // event for a listed song.
            songs.setValue(temp);
        }
    }

    @Override
    public void onItemSelected(Object data) {
        // Downloads start only after the status refresh has published songs.
        if (songs.getValue() == null) return;
        if (data instanceof SongMediaInfo) {
            SongMediaInfo clickInfo = (SongMediaInfo) data;
            downloadController.startDownload(clickInfo);
        }
    }

    @Override
    public void onItemRemoved(Object data) {}

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }

    public final void refreshDownloadStatuses(ArrayList<SongMediaInfo> list) {
        // The store lookups run on a new thread, hence postValue. The song objects of the passed
        // list are updated in place and collected into a new list.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<SongMediaInfo> updatedSongs = new ArrayList<>();
                // A null or empty list returns without posting, so songs stays null.
                if (list == null || list.size() == 0) return;
                for (SongMediaInfo info : list) {
                    info.setDownloadStatus(downloadStore.hasSong(info.getId()) ?
                            DownloadStatus.DOWNLOADED : DownloadStatus.NONE);
                    updatedSongs.add(info);
                }
                songs.postValue(updatedSongs);
            }
        }).start();

    }
}
