/*
 * Constructs AlbumViewModel for ViewModelProvider from a song id and eight services held in public
 * fields, which PlayerViewModelFactoryProvider sets before the factory is used.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AlbumDownloadManager;
import app.media.AppComponent;
import app.media.DownloadManager;
import app.media.MusicPlayer;

import app.data.AlbumMediaLocalSource;
import app.data.AlbumRepository;
import app.data.SongMediaRepository;

import app.viewmodel.AlbumViewModel;

import utils.Utils;

public class PlayerViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Primitive long, defaulting to 0 when the field is never assigned.
     */
    public long songId;
    public AppComponent repository;
    public AlbumDownloadManager database;
    public DownloadManager queue;
    public AlbumRepository player;
    public MusicPlayer session;
    public SongMediaRepository navigator;
    public Utils utils;
    public AlbumMediaLocalSource prefs;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AlbumViewModel.class)) {
            // Argument order is songId, repository, queue, database, player, navigator, utils,
            // prefs, session; session goes last even though it is declared earlier.
            return (T) new AlbumViewModel(songId, repository, queue, database, player, navigator, utils, prefs,session);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }

}
