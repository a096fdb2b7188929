/*
 * Builds a new VideoListViewModelFactory on each get call, taking one AppComponent and one
 * VideoMedia list from the injected providers and placing them in the factory's public fields.
 */
package app.factories.media;

import Repository.Remote.Video.VideoMedia;

import javax.inject.Provider;

import app.media.AppComponent;

import java.util.ArrayList;

public final class VideoListViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<ArrayList<VideoMedia>> videosProvider;

    public VideoListViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<ArrayList<VideoMedia>> videosProvider) {
        this.storeProvider = storeProvider;
        this.videosProvider = videosProvider;
    }

    @Override
    public Object get() {
        final VideoListViewModelFactory factory = new VideoListViewModelFactory();
        factory.store = storeProvider.get();
        // Because the Provider type is raw, this returns Object, so callers cast it to
        // VideoListViewModelFactory.
        factory.videos = videosProvider.get();
        return factory;
    }
}
