/*
 * Holds five javax.inject providers and, on each get(), builds a new ArtistViewModelFactory and
 * copies one value from each provider into it. The scope of each inner provider decides whether
 * factories share the same DownloadManager, MusicPlayer and other objects.
 */
package app.factory;

import app.media.DownloadManager;
import app.media.MusicPlayer;

import app.data.FavoriteSongLocalSource;
import app.data.SongMediaRepository;

import javax.inject.Provider;

import utils.Utils;

public final class ArtistViewModelFactoryProvider implements Provider {
    public final Provider<FavoriteSongLocalSource> controlsProvider;
    public final Provider<DownloadManager> queueProvider;
    public final Provider<MusicPlayer> scrollStateProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<SongMediaRepository> playlistProvider;

    /**
     * Parameter order differs from the field declaration order, so callers must pass the providers
     * in this signature's order.
     */
    public ArtistViewModelFactoryProvider(Provider<DownloadManager> queueProvider, Provider<MusicPlayer> scrollStateProvider, Provider<SongMediaRepository> playlistProvider, Provider<FavoriteSongLocalSource> controlsProvider, Provider<Utils> utilsProvider) {
        this.queueProvider = queueProvider;
        this.scrollStateProvider = scrollStateProvider;
        this.playlistProvider = playlistProvider;
        this.controlsProvider = controlsProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        // The factory is returned fully populated, so no caller needs to set fields after get().
        ArtistViewModelFactory instance = new ArtistViewModelFactory();
        instance.queue = queueProvider.get();
        instance.scrollState = scrollStateProvider.get();
        instance.playlist = playlistProvider.get();
        instance.controls = controlsProvider.get();
        instance.utils = utilsProvider.get();
        return instance;
    }

}
