/*
 * Creates HomeViewModel from store, utils and playlistSource, which MediaViewModelFactoryProvider
 * sets. A request for a class that is neither HomeViewModel nor one of its supertypes ends in
 * IllegalArgumentException.
 */
package app.factories.media;

import app.viewmodel.HomeViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import utils.Utils;

import app.data.UserRepository;

public class MediaViewModelFactory implements ViewModelProvider.Factory {
    public AppComponent store;
    public Utils utils;
    public UserRepository playlistSource;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(this.store, this.utils, playlistSource);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
