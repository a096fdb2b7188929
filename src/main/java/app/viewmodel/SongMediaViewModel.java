/*
 * Holds one song's comment list for a bottom sheet, with loading, empty and search-text state, the
 * song id and the component that supplies media. The constructor publishes the given comments, and
 * item taps, selections and removals are ignored.
 */
package app.viewmodel;

import Repository.Remote.Song.SongMediaInfo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.listener.ItemActionListener;
import app.media.AppComponent;
import app.screen.BaseBottomSheetFragment;

import utils.Utils;

public class SongMediaViewModel extends ViewModel implements ItemActionListener,
        AppComponent.CommentCallback {

    public MutableLiveData<ArrayList<SongMediaInfo.Comment>> items = new MutableLiveData<>(null);
    public MutableLiveData<String> searchText = new MutableLiveData<>("");
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isEmpty = new MutableLiveData<>(false);
    public Utils utils;
    public AppComponent mediaSource;
    public BaseBottomSheetFragment navigator;
    public long songId;

    @Override
    public void onItemSelected(Object item) {

    }

    @Override
    public void onItemRemoved(Object item) {

    }

    @Override
    public void onItemClicked(Object item) {

    }

    public SongMediaViewModel(Utils utils,
                              AppComponent mediaSource,
                              long songId, ArrayList<SongMediaInfo.Comment> data,
                              BaseBottomSheetFragment navigator) {
        this.utils =utils;
        this.mediaSource = mediaSource;
        this.navigator = navigator;
        this.songId = songId;

        // items receives the data as given, which may be null; isEmpty is not derived from it here
        // and keeps its initial false.
        items.setValue(data);
    }
}
