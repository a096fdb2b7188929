/*
 * Factory that builds SongListViewModel3 from store and a SongMedia list. Both fields are public
 * and must be filled before create runs, as SongSelectionViewModelFactoryProvider does.
 */
package app.factories.media;

import Repository.Remote.Song.SongMedia;

import app.viewmodel.SongListViewModel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import java.util.ArrayList;

public class SongSelectionViewModel implements ViewModelProvider.Factory {
    public AppComponent store;
    public ArrayList<SongMedia> songs;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A class that is neither SongListViewModel3 nor one of its supertypes falls through to
        // the exception below.
        if (modelClass.isAssignableFrom(SongListViewModel3.class)) {
            return (T) new SongListViewModel3(this.store, this.songs);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
