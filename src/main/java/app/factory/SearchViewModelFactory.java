/*
 * Builds ChangelogViewModel for ViewModelProvider from a BaseBlurDialogFragment, a DefaultService
 * and Utils that SearchViewModelFactoryProvider places in its public fields.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ChangelogViewModel;

import app.screen.BaseBlurDialogFragment;

import app.di2.DefaultService;

import utils.Utils;

public class SearchViewModelFactory implements ViewModelProvider.Factory {
    public BaseBlurDialogFragment cache;
    public DefaultService settings;
    public Utils utils;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Only ChangelogViewModel or a supertype passes; the three fields go in declaration order.
        if (modelClass.isAssignableFrom(ChangelogViewModel.class)) {
            return (T) new ChangelogViewModel(cache, settings, utils);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
