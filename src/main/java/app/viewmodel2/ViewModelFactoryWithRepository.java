/*
 * Factory that builds a DownloadedAlbumsViewModel from its repository, utils and flag fields,
 * which must be set before create is called.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.DownloadedAlbumsViewModel;

import utils.Utils;

import app.data.AlbumRepository;

public class ViewModelFactoryWithRepository implements ViewModelProvider.Factory {
    public AlbumRepository repository;
    public Utils utils;
    public boolean flag;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Matches DownloadedAlbumsViewModel or a supertype of it; any other class falls through to
        // the IllegalArgumentException.
        if (modelClass.isAssignableFrom(DownloadedAlbumsViewModel.class)) {
            {
                return (T) new DownloadedAlbumsViewModel(repository, utils, flag);
            }

        }
        throw new IllegalArgumentException("Unable to construct viewmodel");

    }
}
