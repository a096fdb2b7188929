/*
 * Supplies HomeViewModel2 instances to a ViewModelProvider, passing the AppComponent that must
 * already be in store when create runs.
 */
package app.factories.core;

import app.viewmodel.HomeViewModel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

public class CoreViewModelFactory implements ViewModelProvider.Factory {
    public AppComponent store;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This is also true for supertypes, so asking for ViewModel.class yields a HomeViewModel2.
        if (modelClass.isAssignableFrom(HomeViewModel2.class)) {
            return (T) new HomeViewModel2(this.store);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
