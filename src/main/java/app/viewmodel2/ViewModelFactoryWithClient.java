/*
 * Factory that builds a PlaylistsViewModel from the client and utils fields, which must be set
 * before create is called.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.PlaylistsViewModel;

import utils.Utils;

import app.data.UserPlaylistRepository;

public class ViewModelFactoryWithClient implements ViewModelProvider.Factory {

    public UserPlaylistRepository client;
    public Utils utils;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts PlaylistsViewModel or any supertype of it; each accepted call builds a new view
        // model.
        if (modelClass.isAssignableFrom(PlaylistsViewModel.class)) {
            return (T) new PlaylistsViewModel(client, utils);
        } else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }

    }
}
