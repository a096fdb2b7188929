/*
 * Builds FollowingArtistsViewModel for a ViewModelProvider from dataSource, utils and two
 * repositories held in public fields, which LibraryViewModelFactoryProvider sets before use; unset
 * fields reach the view model as null.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import app.viewmodel.FollowingArtistsViewModel;

import utils.Utils;

import app.data.UserRepository;
import app.data.FollowingArtistLocalSource;

public class LibraryViewModelFactory implements ViewModelProvider.Factory {

    public AppComponent dataSource;
    public Utils utils;
    public UserRepository libraryRepository;
    public FollowingArtistLocalSource playlistRepository;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any class that is not FollowingArtistsViewModel or one of its supertypes throws.
        if (modelClass.isAssignableFrom(FollowingArtistsViewModel.class)) {

            return (T) new FollowingArtistsViewModel(dataSource, utils, libraryRepository, playlistRepository);

        }else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }

    }
}
