/*
 * Factory that builds MediaFilterViewModel from the SongMediaStore in repository, which
 * SimpleRepositoryViewModelFactoryProvider sets. A null repository is passed on unchanged, and
 * requests for unrelated classes throw IllegalArgumentException.
 */
package app.factories.simple;

import app.viewmodel.MediaFilterViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.SongMediaStore;

public class SimpleRepositoryViewModel implements ViewModelProvider.Factory {
    public SongMediaStore repository;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(MediaFilterViewModel.class)) {
            return (T) new MediaFilterViewModel(this.repository);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
