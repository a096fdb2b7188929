/*
 * Supplies LikedSongsViewModel instances to ViewModelProvider, using five public fields that
 * ArtistViewModelFactoryProvider sets.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.LikedSongsViewModel;

import app.media.DownloadManager;
import app.media.MusicPlayer;

import app.data.FavoriteSongLocalSource;
import app.data.SongMediaRepository;

import utils.Utils;

public class ArtistViewModelFactory implements ViewModelProvider.Factory {
    public DownloadManager queue;
    public SongMediaRepository playlist;
    public MusicPlayer scrollState;
    public Utils utils;
    public FavoriteSongLocalSource controls;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LikedSongsViewModel.class)) {
            // Arguments go in the constructor's order (utils, queue, scrollState, playlist,
            // controls), not the field order; until the provider sets them, the fields are null.
            return (T) new LikedSongsViewModel(utils,queue,scrollState,playlist,controls);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");

    }

}
