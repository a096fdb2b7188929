/*
 * Factory that builds AlbumListViewModel from the AlbumMediaLocalSource in store, which
 * SimpleViewModelFactoryProvider assigns. isAssignableFrom also accepts supertypes, so asking for
 * ViewModel.class yields an AlbumListViewModel.
 */
package app.factories.simple;

import app.viewmodel.AlbumListViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.AlbumMediaLocalSource;

public class SimpleViewModelFactory implements ViewModelProvider.Factory {
    public AlbumMediaLocalSource store;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AlbumListViewModel.class)) {
            return (T) new AlbumListViewModel(this.store);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
