/*
 * Factory that builds SongListViewModel2 from store and a SongMedia list assigned by
 * SongQueueViewModelFactoryProvider. Requests for unrelated classes throw
 * IllegalArgumentException.
 */
package app.factories.media;

import Repository.Remote.Song.SongMedia;

import app.viewmodel.SongListViewModel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import java.util.ArrayList;

public class SongQueueViewModel implements ViewModelProvider.Factory {
    public AppComponent store;
    public ArrayList<SongMedia> songs;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Also matches supertypes, so asking for ViewModel.class yields a SongListViewModel2.
        if (modelClass.isAssignableFrom(SongListViewModel2.class)) {
            return (T) new SongListViewModel2(this.store, this.songs);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
