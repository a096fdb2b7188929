/*
 * Builds FollowedArtistsViewModel for a ViewModelProvider from two repositories and utils held in
 * public fields, which HomeViewModelFactoryProvider sets before use; any field left unset reaches
 * the view model as null.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.FollowedArtistsViewModel;

import utils.Utils;

import app.data.UserRepository;
import app.data.FollowingArtistLocalSource;

public class HomeViewModelFactory implements ViewModelProvider.Factory {

    public FollowingArtistLocalSource playlistRepository;
    public UserRepository libraryRepository;
    public Utils utils;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Also true when a supertype such as ViewModel is requested.
        if (modelClass.isAssignableFrom(FollowedArtistsViewModel.class)){

            return (T) new FollowedArtistsViewModel(playlistRepository, libraryRepository, utils);

        }else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }
    }
}
