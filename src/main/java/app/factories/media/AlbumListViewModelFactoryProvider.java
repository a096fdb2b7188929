/*
 * Assembles an AlbumListViewModelFactory on every get call by pulling one AppComponent and one
 * album list from the injected providers and storing them in the factory's fields.
 */
package app.factories.media;

import Repository.Remote.Album.AlbumMedia;

import javax.inject.Provider;

import app.media.AppComponent;

import java.util.ArrayList;

public final class AlbumListViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<ArrayList<AlbumMedia>> albumsProvider;

    public AlbumListViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<ArrayList<AlbumMedia>> albumsProvider) {
        this.storeProvider = storeProvider;
        this.albumsProvider = albumsProvider;
    }

    @Override
    public Object get() {
        final AlbumListViewModelFactory factory = new AlbumListViewModelFactory();
        factory.store = storeProvider.get();
        // The list reference goes into the factory as received; this code makes no copy of it.
        factory.albums = albumsProvider.get();
        return factory;
    }
}
