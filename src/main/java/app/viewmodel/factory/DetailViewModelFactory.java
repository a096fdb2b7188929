/*
 * Builds ArtistSongsViewModel for a ViewModelProvider from four collaborators, utils and the item
 * id, all held in public fields that DetailViewModelFactoryProvider sets before use. The fields
 * are passed in the constructor's own order; unset references arrive as null and an unset itemId
 * as 0.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.AppComponent;

import app.viewmodel.ArtistSongsViewModel;

import utils.Utils;

import app.data.SongMediaRepository;

public class DetailViewModelFactory implements ViewModelProvider.Factory {

    public AppComponent dataSource;
    public DownloadManager playerState;
    public SongMediaRepository mediaRepository;
    public MusicPlayer queue;
    public Utils utils;
    public long itemId;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        if (modelClass.isAssignableFrom(ArtistSongsViewModel.class)){

            return (T) new ArtistSongsViewModel(dataSource, playerState, mediaRepository, queue, utils, itemId);

        }else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }
    }
}
