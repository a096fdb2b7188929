/*
 * Constructs MainViewModel for ViewModelProvider from a MusicPlayer and Utils that
 * FavoriteViewModelFactoryProvider places in its public fields.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.MainViewModel;

import app.media.MusicPlayer;

import utils.Utils;

public class FavoriteViewModelFactory implements ViewModelProvider.Factory {
    public MusicPlayer state;
    public Utils utils;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Any requested class that is not MainViewModel or a supertype of it throws below.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(state, utils);

        }
        throw new IllegalArgumentException("Unable to construct viewmodel");

    }
}
