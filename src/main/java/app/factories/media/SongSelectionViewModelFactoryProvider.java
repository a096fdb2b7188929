/*
 * Each get call creates a SongSelectionViewModel factory, sets store and then songs from the
 * injected providers, and returns it. Nothing is cached, so repeated calls yield distinct
 * factories.
 */
package app.factories.media;

import Repository.Remote.Song.SongMedia;

import javax.inject.Provider;

import app.media.AppComponent;

import java.util.ArrayList;

public final class SongSelectionViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<ArrayList<SongMedia>> songsProvider;

    public SongSelectionViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<ArrayList<SongMedia>> songsProvider) {
        this.storeProvider = storeProvider;
        this.songsProvider = songsProvider;
    }

    @Override
    public Object get() {
        final SongSelectionViewModel factory = new SongSelectionViewModel();
        factory.store = storeProvider.get();
        // Whether two factories share one list depends on what songsProvider returns.
        factory.songs = songsProvider.get();
        return factory;
    }
}
