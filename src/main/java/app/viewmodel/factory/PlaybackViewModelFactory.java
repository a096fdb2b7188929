/*
 * Builds ArtistViewModel for a ViewModelProvider from the item id, dataSource, utils and two
 * repositories held in public fields, which PlaybackViewModelFactoryProvider sets before use; an
 * unset itemId stays 0 and unset references arrive as null.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import app.viewmodel.ArtistViewModel;

import utils.Utils;

import app.data.UserRepository;
import app.data.FollowingArtistLocalSource;

public class PlaybackViewModelFactory implements ViewModelProvider.Factory {

    public AppComponent dataSource;
    public long itemId;
    public Utils utils;
    public UserRepository libraryRepository;
    public FollowingArtistLocalSource playlistRepository;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Accepts ArtistViewModel or a supertype of it; other classes throw.
        if (modelClass.isAssignableFrom(ArtistViewModel.class)){

            return (T) new ArtistViewModel(itemId, dataSource, utils, libraryRepository, playlistRepository);

        }else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }
    }
}
