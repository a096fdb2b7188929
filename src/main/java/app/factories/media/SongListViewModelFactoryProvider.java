/*
 * Each get call builds a new SongListViewModel factory and stores in it one AppComponent and one
 * SongMedia list taken from the injected providers.
 */
package app.factories.media;

import Repository.Remote.Song.SongMedia;

import javax.inject.Provider;

import app.media.AppComponent;

import java.util.ArrayList;

public final class SongListViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<ArrayList<SongMedia>> songsProvider;

    public SongListViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<ArrayList<SongMedia>> songsProvider) {
        this.storeProvider = storeProvider;
        this.songsProvider = songsProvider;
    }

    @Override
    public Object get() {
        final SongListViewModel factory = new SongListViewModel();
        factory.store = storeProvider.get();
        // Store is resolved before songs, so the AppComponent provider is always called first.
        factory.songs = songsProvider.get();
        return factory;
    }
}
