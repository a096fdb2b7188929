/*
 * Constructs SearchViewModel2 for ViewModelProvider using an AppComponent, a DaoHolder and Utils
 * that ListViewModelFactoryProvider places into its public fields.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SearchViewModel2;

import app.media.AppComponent;

import app.data.DaoHolder;

import utils.Utils;

public class ListViewModelFactory implements ViewModelProvider.Factory {
    public AppComponent repository;
    public DaoHolder navigator;
    public Utils utils;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only SearchViewModel2 or a supertype of it passes this check; other requests throw.
        if (modelClass.isAssignableFrom(SearchViewModel2.class)) {
            return (T) new SearchViewModel2(repository, navigator, utils);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
