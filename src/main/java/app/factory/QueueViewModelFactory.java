/*
 * Builds SelectableItemsViewModel for ViewModelProvider from the Utils and SleepTimeManager fields
 * that QueueViewModelFactoryProvider sets.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.SelectableItemsViewModel;

import app.media.SleepTimeManager;

import utils.Utils;

public class QueueViewModelFactory implements ViewModelProvider.Factory {
    public Utils utils;
    public SleepTimeManager store;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts SelectableItemsViewModel or its supertypes and passes utils before store, as the
        // constructor expects.
        if (modelClass.isAssignableFrom(SelectableItemsViewModel.class)) {
           return (T) new SelectableItemsViewModel(utils, store);

        }
        throw new IllegalArgumentException("Unable to construct viewmodel");

    }
}
