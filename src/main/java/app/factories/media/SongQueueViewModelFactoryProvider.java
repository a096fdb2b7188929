/*
 * On every get call a fresh SongQueueViewModel factory is created and given an AppComponent and a
 * SongMedia list from the two providers. It is returned as Object for the caller to cast.
 */
package app.factories.media;

import Repository.Remote.Song.SongMedia;

import javax.inject.Provider;

import app.media.AppComponent;

import java.util.ArrayList;

public final class SongQueueViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<ArrayList<SongMedia>> songsProvider;

    public SongQueueViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<ArrayList<SongMedia>> songsProvider) {
        this.storeProvider = storeProvider;
        this.songsProvider = songsProvider;
    }

    @Override
    public Object get() {
        final SongQueueViewModel factory = new SongQueueViewModel();
        factory.store = storeProvider.get();
        // The same list reference reaches SongListViewModel2 when create runs.
        factory.songs = songsProvider.get();
        return factory;
    }
}
