/*
 * Builds ArtistsViewModel for a ViewModelProvider from three collaborators and an artist list held
 * in public fields, which ArtistViewModelFactoryProvider sets before use; any field left unset
 * reaches the view model as null.
 */
package app.viewmodel.factory;

import Repository.Remote.ArtistReq.Artist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.viewmodel.ArtistsViewModel;

import app.data.UserRepository;
import app.data.FollowingArtistLocalSource;

import app.screen.BaseBottomSheetFragment;

public class ArtistViewModelFactory implements ViewModelProvider.Factory {

    public BaseBottomSheetFragment userRepository;
    public FollowingArtistLocalSource playlistRepository;
    public UserRepository libraryRepository;
    public ArrayList<Artist> artists;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Accepts ArtistsViewModel or a supertype of it; other classes throw
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ArtistsViewModel.class)){

            return (T) new ArtistsViewModel(userRepository, playlistRepository, libraryRepository, artists);

        }else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }
    }
}
