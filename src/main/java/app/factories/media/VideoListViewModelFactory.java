/*
 * Creates VideoListViewModel3 from store and a VideoMedia list that
 * VideoListViewModelFactoryProvider assigns. A null field is passed to the constructor unchanged,
 * and requests for unrelated classes throw IllegalArgumentException.
 */
package app.factories.media;

import Repository.Remote.Video.VideoMedia;

import app.viewmodel.VideoListViewModel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.media.AppComponent;

import java.util.ArrayList;

public class VideoListViewModelFactory implements ViewModelProvider.Factory {
    public AppComponent store;
    public ArrayList<VideoMedia> videos;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches VideoListViewModel3 and its supertypes.
        if (modelClass.isAssignableFrom(VideoListViewModel3.class)) {
            return (T) new VideoListViewModel3(this.store, this.videos);
        }
        throw new IllegalArgumentException("Unable to construct viewmodel");
    }
}
