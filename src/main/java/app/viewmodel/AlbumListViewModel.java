/*
 * Holds the album history screen state: the full list, the current letter filter, and LiveData for
 * the shown albums, the filter options and an empty flag. The constructor starts
 * AlbumHistoryLoader on its own thread, which fills allAlbums and then calls filterAlbums. A click
 * on a category changes the filter and refilters; a click on an album opens it.
 */
package app.viewmodel;

import Repository.Remote.Album.AlbumMedia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.AlbumMediaLocalSource;

import java.util.ArrayList;

import listener.ItemActionListener;

import app.media.Navigator;

import app.model.CategoryItem;

public class AlbumListViewModel extends ViewModel implements ItemActionListener {

    public AlbumMediaLocalSource repository;
    public MutableLiveData<ArrayList<AlbumMedia>> albums = new MutableLiveData(null);
    public MutableLiveData<ArrayList<CategoryItem>> filterOptions = new MutableLiveData(null);
    public MutableLiveData<String> filterName = new MutableLiveData("All");
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData(false);
    /**
     * Stays null until the loader thread has finished.
     */
    public ArrayList<AlbumMedia> allAlbums;

    public AlbumListViewModel(AlbumMediaLocalSource repository) {
        this.repository = repository;
        filterOptions.setValue(CategoryItem.getDefaults());
        // The load runs off the main thread because the loader's query asserts that it is not on
        // the main thread.
        new Thread(new AlbumHistoryLoader(this)).start();
    }

    @Override
    public void onItemSelected(Object param) {

    }

    @Override
    public void onItemRemoved(Object item) {

    }

    @Override
    public void onItemClicked(Object item) {
        // The album is opened by the id that map parsed from the history row's postId.
        if (item instanceof AlbumMedia) {
            long id = ((AlbumMedia) item).getId();
            Navigator.openAlbum(id);
        } else if (item instanceof CategoryItem) {
            CategoryItem categoryItem = ((CategoryItem) item);
            // The list is refiltered only when the clicked category differs from the current
            // filter value.
            if (!categoryItem.name.equals(filterName.getValue())) {
                filterName.setValue(categoryItem.title);
                filterAlbums();
            }
        }
    }

    /**
     * This can run on the loader thread or the main thread, so results are published with
     * postValue. Under "All" the full list is passed through as is. Otherwise only albums whose
     * getMusicNameByLocal name, upper-cased, starts with the filter text are kept: with filter
     * "B", "blue" is kept and "Abba" is not.
     */
    public final void filterAlbums() {
        ArrayList<AlbumMedia> filteredList = new ArrayList<>();

        String filterName = this.filterName.getValue();
        if (filterName.equals("All")) {
            filteredList = allAlbums;
        } else if (allAlbums != null) {
            for (AlbumMedia current : allAlbums) {
                String name = current.getMusicNameByLocal();
                if (name.toUpperCase().startsWith(filterName)) {
                    filteredList.add(current);
                }
            }
        }

        // Empty is also reported when allAlbums is still null under "All".
        isEmpty.postValue((filteredList == null || filteredList.size() == 0));
        albums.postValue(filteredList);
    }

}
