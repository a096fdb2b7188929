/*
 * Constructs DownloadedPlaylistsViewModel for ViewModelProvider from a PlaylistMediaLoader, Utils
 * and a shuffle flag set by SettingsViewModelFactoryProvider.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.DownloadedPlaylistsViewModel;

import app.data.PlaylistMediaLoader;

import utils.Utils;

public class SettingsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Primitive boolean, false unless the provider assigns it.
     */
    public boolean shuffle;
    public Utils utils;
    public PlaylistMediaLoader playerState;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(DownloadedPlaylistsViewModel.class)) {
            // The flag goes last, after playerState and utils.
            return (T) new DownloadedPlaylistsViewModel(playerState, utils, shuffle);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
