/*
 * Creates PlaylistListViewModel from store and a list of Playlist.Data entries. Both fields are
 * read at create time, so they must be assigned beforehand, as
 * PlaylistListViewModelFactoryProvider does.
 */
package app.factories.media;

import Repository.Remote.Playlist.Playlist;

import app.viewmodel.PlaylistListViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import java.util.ArrayList;

public class PlaylistListViewModelFactory implements ViewModelProvider.Factory {
    public AppComponent store;
    public ArrayList<Playlist.Data> playlists;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches PlaylistListViewModel or any of its supertypes, such as ViewModel.
        if (modelClass.isAssignableFrom(PlaylistListViewModel.class)) {
            return (T) new PlaylistListViewModel(this.store, this.playlists);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
