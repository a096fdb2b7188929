/*
 * Factory that builds a SongListViewModel from its store, utils and flag fields, which must be set
 * before create is called.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SongListViewModel;

import utils.Utils;

import app.data.SongMediaRepository;

public class ViewModelFactoryWithStore implements ViewModelProvider.Factory {

    public SongMediaRepository store;
    public Utils utils;
    public boolean flag;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts SongListViewModel or any supertype of it; every other class is rejected with
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SongListViewModel.class)) {
            return (T) new SongListViewModel(store, utils, flag);
        } else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }

    }
}
