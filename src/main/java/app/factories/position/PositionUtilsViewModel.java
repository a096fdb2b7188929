/*
 * Factory that builds GenreViewModel from store and utils, both set by
 * PositionUtilsViewModelFactoryProvider. A class that is neither GenreViewModel nor one of its
 * supertypes triggers IllegalArgumentException.
 */
package app.factories.position;

import app.viewmodel.GenreViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import utils.Utils;

public class PositionUtilsViewModel implements ViewModelProvider.Factory {
    public AppComponent store;
    public Utils utils;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(GenreViewModel.class)) {
            return (T) new GenreViewModel(this.store, this.utils);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
