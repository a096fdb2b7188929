/*
 * Shows song media filtered by a category chosen from the default category list. The constructor
 * starts SongHistoryLoader on a new thread with this view model. applyFilter publishes all of
 * allMedia for "All", or else the songs whose upper-cased local name starts with the chosen title.
 * Results go out through postValue, so applyFilter can run off the main thread.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMedia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.SongMediaStore;
import app.listener.ItemActionListener;
import app.media.Navigator;
import app.model.CategoryItem;

import java.util.ArrayList;

public class MediaFilterViewModel extends ViewModel implements ItemActionListener {

    public SongMediaStore repository;
    public MutableLiveData<ArrayList<SongMedia>> filteredMedia = new MutableLiveData<>(null);
    public MutableLiveData<ArrayList<CategoryItem>> mediaGroups = new MutableLiveData<>(null);
    public MutableLiveData<String> selectedFilter = new MutableLiveData<>("All");
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    /**
     * Read by applyFilter; while this is null, any filter other than "All" gives an empty list.
     */
    public ArrayList<SongMedia> allMedia;

    public MediaFilterViewModel(SongMediaStore repository) {
        this.repository = repository;
        this.mediaGroups.setValue(
                CategoryItem.defaultItems());
        new Thread(new SongHistoryLoader(this)).start();
    }

    @Override
    public void onItemSelected(Object flag) {

    }

    @Override
    public void onItemClicked(Object item) {
        // Songs open their genre screen by id, and category items change the filter and re-run it.
        if (item instanceof SongMedia) {
            Navigator.openGenre(
                    ((SongMedia) item).getId());
        } else if (item instanceof CategoryItem) {
            CategoryItem info = (CategoryItem) item;
            selectedFilter.setValue(info.title);
            applyFilter();
        }
    }

    public final void applyFilter() {
        String lastFilter = selectedFilter.getValue();
        ArrayList<SongMedia> list = new ArrayList<>();
        // "All" publishes allMedia itself, which may be null; isEmpty is then true.
        if (lastFilter.equals("All")) {
            list = allMedia;
        } else if (allMedia != null) {
            for (SongMedia info : allMedia) {
                // Only the name is upper-cased, so filter "B" matches "beat". A lower-case filter
                // title matches nothing.
                if (info.getMusicNameByLocal()
                        .toUpperCase()
                        .startsWith(lastFilter)) {
                    list.add(info);
                }
            }
        }
        isEmpty.postValue(
                list == null ||
                        list.size() == 0);
        filteredMedia.postValue(list);
    }

    @Override
    public void onItemRemoved(Object flag) {

    }
}
