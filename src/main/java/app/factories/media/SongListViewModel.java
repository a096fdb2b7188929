/*
 * Factory that builds PlaylistViewModel from store and a SongMedia list.
 * SongListViewModelFactoryProvider sets both fields, and a request for any unmatched class throws
 * IllegalArgumentException.
 */
package app.factories.media;

import Repository.Remote.Song.SongMedia;

import app.viewmodel.PlaylistViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import java.util.ArrayList;

public class SongListViewModel implements ViewModelProvider.Factory {
    public AppComponent store;
    public ArrayList<SongMedia> songs;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True only for PlaylistViewModel and its supertypes.
        if (modelClass.isAssignableFrom(PlaylistViewModel.class)) {
            return (T) new PlaylistViewModel(this.store, this.songs);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
