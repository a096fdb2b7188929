/*
 * Builds AlbumListViewModel2 for a ViewModelProvider from the item id and dataSource, which
 * ItemListViewModelFactoryProvider sets in public fields before use.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import app.viewmodel.AlbumListViewModel2;

public class ItemListViewModelFactory implements ViewModelProvider.Factory {

    public AppComponent dataSource;
    public long itemId;

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The unchecked cast below relies on this test; it also passes for supertypes such as
        // ViewModel.
        if (modelClass.isAssignableFrom(AlbumListViewModel2.class)){

            return (T) new AlbumListViewModel2(itemId, dataSource);

        }else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }
    }
}
