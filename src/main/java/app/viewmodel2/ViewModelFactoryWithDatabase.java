/*
 * Factory that builds a VideoFilterViewModel around the database field, which must be set before
 * create is called.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.VideoFilterViewModel;

import app.data.WatchLaterLocalSource;

public class ViewModelFactoryWithDatabase implements ViewModelProvider.Factory {

    public WatchLaterLocalSource database;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // True for VideoFilterViewModel and its supertypes; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(VideoFilterViewModel.class)) {
            return (T) new VideoFilterViewModel(database);
        } else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }

    }
}
