/*
 * Builds a ProfileViewModel for the Android ViewModelProvider from three public fields that
 * AlbumViewModelFactoryProvider fills in before the factory is used.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ProfileViewModel;

import app.data.UserRepository;

import app.screen.BaseFragment;

import utils.Utils;

public class AlbumViewModelFactory implements ViewModelProvider.Factory {
    public UserRepository lyrics;
    public BaseFragment preferences;
    public Utils utils;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts a supertype such as ViewModel.class itself; any unrelated
        // class falls through to the exception.
        if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(lyrics, preferences, utils);

        }
        throw new IllegalArgumentException("Unable to construct viewmodel");

    }
}
