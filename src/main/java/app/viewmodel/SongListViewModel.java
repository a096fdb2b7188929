/*
 * Backs the downloaded songs list. songs merges the repository's observed song list and
 * filteredSongs through two observers. Sort events from the event bus reorder songs in place and
 * set it again so that observers see the new order. Category clicks rebuild filteredSongs from the
 * repository's full list. The object registers on the bus in the constructor and unregisters in
 * onCleared, and removing an item asks for confirmation before the row and its files are deleted.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.SongMediaRepository;
import app.media.cache.CachedSongDetail;

import app.di.AppComponent;

import enums.FilterInfoType;

import events.FilterChangedEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import listener.ConfirmListener;
import listener.ItemActionListener;

import app.media.InterstitialAdManager;
import app.media.OpenAlbumAction;

import app.model.CategoryItem;
import app.model.CategoryItem2;

import music.radio.ava.App;
import music.radio.ava.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.Utils;

import app.widgets.WarningDialog;

public class SongListViewModel extends ViewModel implements ItemActionListener {

    public Utils utils;
    public SongMediaRepository repository;
    /**
     * Fed by two sources that are added in the constructor.
     */
    public MediatorLiveData<ArrayList<SongMediaInfo>> songs = new MediatorLiveData();
    public MutableLiveData<ArrayList<SongMediaInfo>> filteredSongs = new MutableLiveData(null);
    public MutableLiveData<ArrayList<CategoryItem>> filterOptions = new MutableLiveData(null);
    /**
     * Starts at DATE and is updated from each filter event.
     */
    public MutableLiveData<FilterInfoType> filterType = new MutableLiveData(FilterInfoType.DATE);
    /**
     * "All" means no letter filter; any other value is matched as a name prefix.
     */
    public MutableLiveData<String> filterName = new MutableLiveData("All");
    public MutableLiveData<Boolean> isLoading = new MutableLiveData(false);
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData(false);

    public SongListViewModel(SongMediaRepository repository, Utils utils, boolean isLoading) {
        this.repository = repository;
        this.utils = utils;
        // The initial loading flag is chosen by the caller.
        this.isLoading.setValue(isLoading);

        // Registers this object's @Subscribe handler; the registration is removed again in
        // onCleared.
        utils.registerBus(this);

        filterOptions.setValue(CategoryItem.getDefaults());

        // The repository's observed list and the manually filtered list both feed songs, so either
        // one changing passes through its observer.
        songs.addSource(this.repository.observeAllSongMedias(), new ListResultObserver(this));
        songs.addSource(filteredSongs, new ArrayListResultObserver(this));
    }

    @Override
    protected void onCleared() {
        // The bus would otherwise keep this view model and go on handling its events.
        utils.unregisterBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchFilterByEvent(FilterChangedEvent event) {
        // A null event is ignored, with no change to filterType.
        if (event == null) return;
        CategoryItem2 selectedItem = event.item;
        filterType.setValue(selectedItem.filterType);

        // NONE falls back to date order, the same as ordinal 5.
        if (selectedItem.filterType.equals(FilterInfoType.NONE)) {
            sortByDate();
            return;
        }

        // Ordinals 4 and 6 sort by artist and by title through the comparators, and 5 sorts newest
        // first; any other ordinal only updates filterType. songs.getValue() has to be non-null
        // for a sort.
        switch (event.item.filterType.ordinal()) {
            case 4:
                Collections.sort(songs.getValue(), new SongArtistComparator(this));
                // Setting the same list again is what notifies observers, since Collections.sort
                // changed it in place without any LiveData event.
                songs.setValue(songs.getValue());
                break;

            case 5:
                sortByDate();
                break;

            case 6:
                Collections.sort(songs.getValue(), new SongTitleComparator(this));
                songs.setValue(songs.getValue());
                break;
        }
    }

    @Override
    public void onItemRemoved(Object item) {
        if (item instanceof SongMediaInfo) {
            // The dialog text is filled with the localized song name and artist name; the second
            // listener does nothing, so cancelling leaves the item untouched.
            WarningDialog.getInstance().show(
                    App.instance.getStringOrEmpty(R.string.delete_downloaded_media_title),
                    App.instance.getFormattedString(
                            R.string.delete_downloaded_media_desc,
                            utils.pickLocalizedString(((SongMediaInfo) item).getMediaName(), ((SongMediaInfo) item).getMediaNameFa()),
                            utils.pickLocalizedString(((SongMediaInfo) item).getArtistName(), ((SongMediaInfo) item).getArtistNameFa())),
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object param) {
                            // The database entry is deleted first, then the downloaded files.
                            repository.deleteSong(((SongMediaInfo) item));
                            App.instance.helperProvider.deleteDownloadedFiles((SongMediaInfo) item);
                        }
                    },
                    new ConfirmListener() {
                        @Override
                        public void onAction(Object param) {

                        }
                    },
                    true);
        }
    }

    @Override
    public void onItemClicked(Object item) {
        if (item instanceof SongMediaInfo) {
            // The id is stored as text and parsed here; opening the album is passed to
            // InterstitialAdManager as an OpenAlbumAction instead of being done directly.
            long parsedMediaId = Long.parseLong(((SongMediaInfo) item).getId());
            InterstitialAdManager adManager = new InterstitialAdManager(App.appContext, new OpenAlbumAction(parsedMediaId));
            adManager.showAd();

        } else if (item instanceof CategoryItem) {
            CategoryItem categoryItem = (CategoryItem) item;
            // Refilters only when the clicked category differs from the current filter value.
            if (!categoryItem.name.equals(filterName.getValue())) {
                filterName.setValue(categoryItem.title);
                // The filter reads the repository's full list again instead of reusing the current
                // contents of songs.
                filteredSongs.setValue(filterSongs(repository.getAllSongMedias()));
            }
        }
    }

    @Override
    public void onItemSelected(Object param) {

    }

    /**
     * Converts the source to SongMediaInfo for the current filter and sets isEmpty as a side
     * effect. Under "All" the whole source is converted. Otherwise a song is kept when its English
     * or Farsi name, chosen by isEnglish and upper-cased, starts with the filter: with "R",
     * "river" is kept because "RIVER" starts with "R".
     */
    public final ArrayList<SongMediaInfo> filterSongs(ArrayList<CachedSongDetail> source) {
        ArrayList<SongMediaInfo> filteredList;

        String filterName = this.filterName.getValue();
        if (filterName.equals("All")) {
            filteredList = CachedSongDetail.toSongMediaInfoList(source);
        } else {
            ArrayList<CachedSongDetail> targetList = new ArrayList<>();
            for (CachedSongDetail current : source) {
                String name = ((AppComponent) App.instance.appComponent).getUtils().isEnglish() ? current.mediaName : current.mediaNameFa;
                if (name.toUpperCase().startsWith(filterName)) {
                    targetList.add(current);
                }
            }
            filteredList = CachedSongDetail.toSongMediaInfoList(targetList);
        }

        // Uses setValue, so filterSongs has to be called on the main thread.
        isEmpty.setValue((filteredList == null || filteredList.size() == 0));

        return filteredList;
    }

    /**
     * Sorts newest first by comparing the second date to the first: songs dated 100 and 200 come
     * out as 200 then 100. It then sets songs again so observers see the change.
     */
    public final void sortByDate() {
        Collections.sort(songs.getValue(), new Comparator() {
            public int compare(Object param1, Object param2) {
                SongMediaInfo first = (SongMediaInfo) param1;
                SongMediaInfo second = (SongMediaInfo) param2;
                return Long.valueOf(second.getDateAdded())
                        .compareTo(Long.valueOf(first.getDateAdded()));
            }
        });
        songs.setValue(songs.getValue());
    }
}
