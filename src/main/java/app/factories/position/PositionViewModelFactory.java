/*
 * Factory that builds MediaListViewModel from store, a long offset and a String label, all
 * assigned by PositionViewModelFactoryProvider before create runs.
 */
package app.factories.position;

import app.viewmodel.MediaListViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

public class PositionViewModelFactory implements ViewModelProvider.Factory {
    public AppComponent store;
    /**
     * This field is a primitive long, so it is 0 until assigned, while label stays null until
     * assigned.
     */
    public long offset;
    public String label;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MediaListViewModel.class)) {
            return (T) new MediaListViewModel(store, offset, label);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
