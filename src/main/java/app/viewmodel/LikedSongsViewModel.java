/*
 * Keeps the favorite-songs list as LiveData, loaded from FavoriteSongLocalSource, and rewrites it
 * in response to event-bus messages and list item actions. Download and player events arrive on
 * the main thread; each is applied to the list SongMediaInfo.copy returns, and that list is then
 * published. Letter filters reload the favorites from the repository and keep names that start
 * with the letter. Sort events reorder the current list in place. The view model registers on the
 * bus in its constructor and unregisters in onCleared.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import org.greenrobot.eventbus.Subscribe;

import Repository.Remote.Song.SongMediaInfo;

import app.data.FavoriteSongLocalSource;
import app.data.SongMediaRepository;
import app.di.AppComponent;
import events.DownloadEvent;
import events.FilterChangedEvent;
import events.PlayerStateEvent;
import app.listener.ConfirmListener;
import app.listener.ItemActionListener;
import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.Navigator;
import app.media.cache.CachedSongInfo;
import app.model.CategoryItem;
import app.widgets.WarningDialog;

import enums.DownloadStatus;
import enums.FilterInfoType;


import java.util.ArrayList;
import java.util.Collections;

import music.radio.ava.App;
import music.radio.ava.R;

import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

public class LikedSongsViewModel extends ViewModel implements ItemActionListener {

    /**
     * Favorite-song store; every full reload and each deletion goes through it.
     */
    public FavoriteSongLocalSource repository;
    public Utils utils;
    public MusicPlayer player;
    public DownloadManager musicManager;
    /**
     * Null only until the constructor fills it; the handlers still check for null before touching
     * it.
     */
    public MutableLiveData<ArrayList<SongMediaInfo>> songs = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<CategoryItem>> filters = new MutableLiveData<>(null);
    /**
     * "All" means no letter filter; onItemClicked compares clicks against this exact string, so
     * clicking the current title does nothing.
     */
    public MutableLiveData<String> filterText = new MutableLiveData<>("All");
    /**
     * Starts at DATE and then mirrors the type of the last FilterChangedEvent.
     */
    public MutableLiveData<FilterInfoType> filterType = new MutableLiveData<>(FilterInfoType.DATE);

    public LikedSongsViewModel(Utils utils, DownloadManager musicManager, MusicPlayer player, SongMediaRepository songMediaRepository, FavoriteSongLocalSource repository) {
        this.repository = repository;
        this.utils = utils;
        this.player = player;
        this.musicManager = musicManager;
        // From here the bus handlers below receive events; the matching unregisterBus call is in
        // onCleared.
        utils.registerBus(this);
        filters.setValue(CategoryItem.createLetterItems());
        songs.setValue(CachedSongInfo.toSongMediaInfoList(this.repository.getFavoriteSongs()));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadEvent downloadEvent) {
        if (downloadEvent == null)
            return;
        boolean applyEvent = false;
        // The event only matters if its song is in the shown list, and the loop stops at the first
        // matching id. Example: with ids 7 and 9 shown, an event for 9 is applied and an event for
        // 3 is ignored.
        String songId = downloadEvent.media.getId();
        if (songs.getValue() != null) {
            for (SongMediaInfo temp : songs.getValue()) {
                if (temp.getId().equals(songId)) {
                    applyEvent = true;
                    break;
                }
            }
        }
        if (!applyEvent)
            return;

        DownloadStatus status = downloadEvent.status;
        String id = downloadEvent.media.getId();
        int percent = downloadEvent.percent;
        if (songs.getValue() != null) {
            // The copy is published after the switch even when no case matched.
            ArrayList<SongMediaInfo> temp = SongMediaInfo.copy(songs.getValue());
            // cases are DownloadStatus ordinals
            switch (status.ordinal()) {
                // Ordinals 2 and 3 are applied to every song not yet DOWNLOADED, not only the
                // event's song, so finished downloads keep their state.
                case 2:
                case 3:
                    for (SongMediaInfo mediaInfo : temp) {
                        if (mediaInfo.getDownloadStatus() != DownloadStatus.DOWNLOADED)
                            mediaInfo.setDownloadStatus(status);
                    }
                    break;
                // Ordinal 1 updates only the event's song: percent 100 marks it DOWNLOADED and any
                // other percent marks it DOWNLOADING, storing the percent either way. Example: 40
                // gives DOWNLOADING at 40; 100 gives DOWNLOADED at 100.
                case 1:
                    for (SongMediaInfo mediaInfo : temp) {
                        if (mediaInfo.getId().equals(id))
                            mediaInfo.setDownloadStatus(percent == 100 ? DownloadStatus.DOWNLOADED : DownloadStatus.DOWNLOADING).setPercentDownload(percent);
                    }
                    break;
            }
            songs.setValue(temp);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFilterByEvent(FilterChangedEvent event) {
        if (event == null)
            return;
        FilterInfoType type = event.filter.filterType;
        // filterType is published before the list changes, NONE included.
        filterType.setValue(type);
        if (type.equals(FilterInfoType.NONE)) {
            // NONE reloads the full favorites from the repository, dropping any sort order applied
            // earlier.
            songs.setValue(CachedSongInfo.toSongMediaInfoList(repository.getFavoriteSongs()));
            return;
        }
        // cases are FilterInfoType ordinals
        switch (event.filter.filterType.ordinal()) {
            // Each case sorts the current list object in place; setting the same object again
            // still notifies observers, because LiveData dispatches on every setValue. Other
            // ordinals leave the list untouched.
            case 5:
                Collections.sort(songs.getValue(), new DateAddedComparator(this));
                songs.setValue(songs.getValue());
                break;
            case 4:
                Collections.sort(songs.getValue(), new ArtistNameComparator(this));
                songs.setValue(songs.getValue());
                break;
            case 6:
                Collections.sort(songs.getValue(), new MediaNameComparator(this));
                songs.setValue(songs.getValue());
                break;
        }
    }

    @Override
    public void onItemRemoved(Object item) {
        if (item instanceof SongMediaInfo) {
            // Nothing changes until the user confirms; the dialog text names the song through
            // utils.pickLocalizedString.
            WarningDialog.getInstance().show(
                    App.instance.getStringOrEmpty(R.string.delete_liked_song_title),
                    App.instance.getFormattedString(R.string.delete_liked_song_desc, utils.pickLocalizedString(((SongMediaInfo) item).getMediaName(), ((SongMediaInfo) item).getMediaNameFa())),
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object result) {
                            // After the repository deletion, the shown list is rebuilt without
                            // every entry with this id, keeping the current filter and order
                            // instead of reloading.
                            repository.deleteFavoriteSong(((SongMediaInfo) item).getId());
                            if (songs.getValue() != null) {
                                ArrayList<SongMediaInfo> remaining = new ArrayList<>();
                                for (SongMediaInfo song : songs.getValue()) {
                                    if (!song.getId().equals(((SongMediaInfo) item).getId()))
                                        remaining.add(song);
                                }
                                songs.setValue(remaining);
                            }
                        }
                    }, new ConfirmListener() {
                        // Cancelling does nothing, so the song stays in the repository and in the
                        // list.
                        @Override
                        public void onAction(Object result) {
                        }
                    }, true);
        }
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof SongMediaInfo) {
            // The song id is parsed as a long for Navigator.openGenre, so it must be numeric or
            // Long.parseLong throws NumberFormatException.
            Navigator.openGenre(Long.parseLong(((SongMediaInfo) item).getId()));
        } else if (item instanceof CategoryItem) {
            CategoryItem categoryItem = (CategoryItem) item;
            // Clicking the active letter again does nothing; any other letter rebuilds the list
            // from the repository, so an earlier sort is lost.
            if (!categoryItem.title.equals(filterText.getValue())) {
                filterText.setValue(categoryItem.title);
                ArrayList<CachedSongInfo> favoriteSongs = repository.getFavoriteSongs();
                String filter = filterText.getValue();
                ArrayList<SongMediaInfo> filteredSongs;
                if (filter.equals("All")) {
                    filteredSongs = CachedSongInfo.toSongMediaInfoList(favoriteSongs);
                } else {
                    ArrayList<CachedSongInfo> matchingSongs = new ArrayList<>();
                    // A song is kept when its upper-cased name starts with the filter title as
                    // given. Example: filter "B" keeps "beat", because "BEAT" starts with "B".
                    for (CachedSongInfo song : favoriteSongs) {
                        // match on the name in the app's current language
                        if ((((AppComponent) App.instance.appComponent).getUtils().isEnglish() ? song.mediaName : song.mediaNameFa)
                                .toUpperCase().startsWith(filter)) {
                            matchingSongs.add(song);
                        }
                    }
                    filteredSongs = CachedSongInfo.toSongMediaInfoList(matchingSongs);
                }
                // The result replaces songs even when no song matched.
                songs.setValue(filteredSongs);
            }
        }
    }

    @Override
    public void onItemSelected(Object item) {
        // No download starts while the list has not been loaded.
        if (songs.getValue() == null)
            return;
        if (item instanceof SongMediaInfo) {
            // Only song items start a download; other item types are ignored.
            musicManager.startDownload((SongMediaInfo) item);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerStateEvent state) {
        if (state == null)
            return;
        if (songs.getValue() == null)
            return;

        // As with download events, the copy is published after the switch even when no case
        // matched.
        ArrayList<SongMediaInfo> temp = SongMediaInfo.copy(songs.getValue());
        // cases are player state ordinals
        switch (state.playerState.ordinal()) {
            // Ordinal 0 marks as playing only the song whose id equals the event media's id;
            // state.media must be a SongMediaInfo or the cast throws ClassCastException.
            case 0:
                for (SongMediaInfo mediaInfo : temp) {
                    mediaInfo.setPlaying(mediaInfo.getId().equals(((SongMediaInfo) state.media).getId()));
                }
                break;
            // Ordinals 2, 5 and 10 clear the playing flag and reset progress to -1 on every song.
            case 2:
            case 5:
            case 10:
                for (SongMediaInfo mediaInfo : temp) {
                    mediaInfo.setPlaying(false);
                    mediaInfo.setPrgPlaying(-1);
                }
                break;
            // Ordinal 11 gives the player's current song its progress percent and every other song
            // -1, the value these cases use for no progress.
            case 11:
                for (SongMediaInfo mediaInfo : temp) {
                    if (player.getCurrentId().equals(mediaInfo.getId())) {
                        mediaInfo.setPrgPlaying(player.getProgressPercent());
                    } else mediaInfo.setPrgPlaying(-1);
                }
                break;
        }
        songs.setValue(temp);
    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }
}
