/*
 * Builds ReportViewModel for a ViewModelProvider from the item id and three collaborators held in
 * public fields, which ItemViewModelFactoryProvider sets before the factory is used; unset fields
 * reach the view model as null, and itemId as 0.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import app.screen.BaseBottomSheetFragment;

import app.viewmodel.ReportViewModel;

import utils.Utils;

public class ItemViewModelFactory implements ViewModelProvider.Factory {

    public Utils utils;
    public BaseBottomSheetFragment userRepository;
    public AppComponent dataSource;
    public long itemId;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Passes for ReportViewModel or any supertype of it, such as ViewModel; every other
        // requested class throws.
        if (modelClass.isAssignableFrom(ReportViewModel.class)) {

            return (T) new ReportViewModel(itemId, userRepository, utils, dataSource);

        }else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }
    }
}
