/*
 * Builds ListenLaterViewModel for ViewModelProvider from the ListenLaterStore and Utils fields
 * that HistoryViewModelFactoryProvider sets before the factory is used.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ListenLaterViewModel;

import app.data.ListenLaterStore;

import utils.Utils;

public class HistoryViewModelFactory implements ViewModelProvider.Factory {
    public ListenLaterStore favorites;
    public Utils utils;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches ListenLaterViewModel or any of its supertypes; every other class throws.
        if (modelClass.isAssignableFrom(ListenLaterViewModel.class)) {
            return (T) new ListenLaterViewModel(favorites,utils);

        }
        throw new IllegalArgumentException("Unable to construct viewmodel");

    }
}
