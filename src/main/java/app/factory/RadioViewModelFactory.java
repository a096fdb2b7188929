/*
 * Constructs PlaylistDetailViewModel for ViewModelProvider from a song id and seven services held
 * in public fields that RadioViewModelFactoryProvider fills.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.PlaylistDetailViewModel;

import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.PlaylistDownloadManager;
import app.media.AppComponent;

import app.data.PlaylistMediaLoader;
import app.data.SongMediaRepository;

import utils.Utils;

public class RadioViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Primitive long; left unset it is 0.
     */
    public long songId;
    public MusicPlayer state;
    public Utils utils;
    public SongMediaRepository playlist;
    public PlaylistMediaLoader playerState;
    public PlaylistDownloadManager repeat;
    public AppComponent repository;
    public DownloadManager queue;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PlaylistDetailViewModel.class)) {
            // Argument order is songId, repository, queue, repeat, playerState, playlist, utils,
            // state, which is not the field declaration order; other classes throw below.
            return (T) new PlaylistDetailViewModel(songId, repository,queue, repeat, playerState, playlist, utils,state);

        }
        throw new IllegalArgumentException("Unable to construct viewmodel");

    }
}
