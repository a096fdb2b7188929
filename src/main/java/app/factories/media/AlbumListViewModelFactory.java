/*
 * Creates AlbumListViewModel3 from an AppComponent and an album list. The provider assigns both
 * public fields before create is called; a field left unset reaches the constructor as null.
 */
package app.factories.media;

import Repository.Remote.Album.AlbumMedia;

import app.viewmodel.AlbumListViewModel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import java.util.ArrayList;

public class AlbumListViewModelFactory implements ViewModelProvider.Factory {
    public AppComponent store;
    public ArrayList<AlbumMedia> albums;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AlbumListViewModel3.class)) {
            return (T) new AlbumListViewModel3(this.store, this.albums);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
