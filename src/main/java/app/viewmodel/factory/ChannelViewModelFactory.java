/*
 * Builds VideoArtistViewModel for a ViewModelProvider from the item id and dataSource, both set in
 * public fields by ChannelViewModelFactoryProvider before create is called; an unset itemId stays
 * 0.
 */
package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import app.viewmodel.VideoArtistViewModel;

public class ChannelViewModelFactory implements ViewModelProvider.Factory {

    public AppComponent dataSource;
    public long itemId;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        if (modelClass.isAssignableFrom(VideoArtistViewModel.class)){

            return (T) new VideoArtistViewModel(itemId, dataSource);

        }else {
            throw new IllegalArgumentException("Unable to construct viewmodel");
        }
    }
}
