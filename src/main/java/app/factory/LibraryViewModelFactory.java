/*
 * Creates SongMediaViewModel2 instances for ViewModelProvider from six public fields, including
 * one SongMediaInfo and a repeat flag, that LibraryViewModelFactoryProvider fills in.
 */
package app.factory;

import Repository.Remote.Song.SongMediaInfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SongMediaViewModel2;

import app.data.ListenLaterStore;
import app.data.UserRepository;

import app.screen.BaseBottomSheetFragment;

import utils.Utils;

public class LibraryViewModelFactory implements ViewModelProvider.Factory {
    public SongMediaInfo song;
    public Utils utils;
    public UserRepository lyrics;
    /**
     * Primitive boolean, so it stays false when the provider has not set it.
     */
    public boolean repeat;
    public ListenLaterStore favorites;
    public BaseBottomSheetFragment callback;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SongMediaViewModel2.class)) {
            // Argument order follows the ViewModel's constructor: utils, repeat, song, favorites,
            // lyrics, callback.
            return (T) new SongMediaViewModel2(utils,repeat,song,favorites,lyrics,callback);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
