/*
 * Creates SongMediaViewModel instances for ViewModelProvider from five public fields, including a
 * comment list and a page size, set by DownloadViewModelFactoryProvider.
 */
package app.factory;

import Repository.Remote.Song.SongMediaInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SongMediaViewModel;

import app.media.AppComponent;

import app.screen.BaseBottomSheetFragment;

import java.util.ArrayList;

import utils.Utils;

public class DownloadViewModelFactory implements ViewModelProvider.Factory {
    public ArrayList<SongMediaInfo.Comment> items;
    public BaseBottomSheetFragment callback;
    /**
     * Primitive long, so it reads 0 rather than null if never set.
     */
    public long pageSize;
    public Utils utils;
    public AppComponent repository;
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Only SongMediaViewModel or one of its supertypes is accepted; other classes reach the
        // exception below.
        if (modelClass.isAssignableFrom(SongMediaViewModel.class)) {
            return (T) new SongMediaViewModel(utils, repository, pageSize, items, callback);

        }
        throw new IllegalArgumentException("Unable to construct viewmodel");

    }
}
