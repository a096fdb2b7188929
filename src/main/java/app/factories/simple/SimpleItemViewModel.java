/*
 * Factory that builds VideoListViewModel from the VideoInfoStore held in item, which
 * SimpleItemViewModelFactoryProvider sets. Requests for unrelated classes throw
 * IllegalArgumentException.
 */
package app.factories.simple;

import app.viewmodel.VideoListViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.VideoInfoStore;

public class SimpleItemViewModel implements ViewModelProvider.Factory {
    public VideoInfoStore item;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Also matches supertypes such as ViewModel.
        if (modelClass.isAssignableFrom(VideoListViewModel.class)) {
            return (T) new VideoListViewModel(this.item);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
