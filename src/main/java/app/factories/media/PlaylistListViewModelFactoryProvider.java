/*
 * Each get call creates a PlaylistListViewModelFactory, fills store and playlists from the two
 * injected providers, and returns it as Object because the Provider type is raw.
 */
package app.factories.media;

import Repository.Remote.Playlist.Playlist;

import javax.inject.Provider;

import app.media.AppComponent;

import java.util.ArrayList;

public final class PlaylistListViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<ArrayList<Playlist.Data>> playlistsProvider;

    public PlaylistListViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<ArrayList<Playlist.Data>> playlistsProvider) {
        this.storeProvider = storeProvider;
        this.playlistsProvider = playlistsProvider;
    }

    @Override
    public Object get() {
        final PlaylistListViewModelFactory factory = new PlaylistListViewModelFactory();
        factory.store = storeProvider.get();
        // The list reference is stored unchanged, so later edits to that same list object are
        // visible through the factory.
        factory.playlists = playlistsProvider.get();
        return factory;
    }
}
