/*
 * Factory that builds a VideoListViewModel2 from its cache, utils and flag fields, which must be
 * set before create is called.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.VideoListViewModel2;

import utils.Utils;

import app.data.VideoLocalSource;

public class ViewModelFactoryWithCache implements ViewModelProvider.Factory {
    public VideoLocalSource cache;
    public Utils utils;
    public boolean flag;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // Passes for VideoListViewModel2 and any of its supertypes, such as ViewModel; every other
        // class gets IllegalArgumentException.
        if (modelClass.isAssignableFrom(VideoListViewModel2.class)) {
            return (T) new VideoListViewModel2(cache, utils, flag);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");

    }
}
