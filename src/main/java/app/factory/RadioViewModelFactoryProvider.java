/*
 * Creates a new RadioViewModelFactory for each get() and fills its eight fields from the injected
 * providers. The constructor only stores the providers, which are queried when get() runs, in the
 * constructor's parameter order with the song id first; that order also matches the view model's
 * constructor arguments.
 */
package app.factory;

import app.media.AppComponent;
import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.PlaylistDownloadManager;

import app.data.PlaylistMediaLoader;
import app.data.SongMediaRepository;

import javax.inject.Provider;

import utils.Utils;

public final class RadioViewModelFactoryProvider implements Provider {
    public final Provider<MusicPlayer> stateProvider;
    public final Provider<PlaylistDownloadManager> repeatProvider;
    public final Provider<PlaylistMediaLoader> playerStateProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<SongMediaRepository> playlistProvider;
    public final Provider<Long> songIdProvider;
    public final Provider<AppComponent> repositoryProvider;
    public final Provider<DownloadManager> queueProvider;

    /**
     * Every provider type is distinct, so arguments passed in the wrong slots fail to compile.
     */
    public RadioViewModelFactoryProvider(Provider<Long> songIdProvider, Provider<AppComponent> repositoryProvider, Provider<DownloadManager> queueProvider, Provider<PlaylistDownloadManager> repeatProvider, Provider<PlaylistMediaLoader> playerStateProvider, Provider<SongMediaRepository> playlistProvider, Provider<Utils> utilsProvider, Provider<MusicPlayer> stateProvider) {
        this.songIdProvider = songIdProvider;
        this.repositoryProvider = repositoryProvider;
        this.queueProvider = queueProvider;
        this.repeatProvider = repeatProvider;
        this.playerStateProvider = playerStateProvider;
        this.playlistProvider = playlistProvider;
        this.utilsProvider = utilsProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        // No factory is cached; each call returns a separate one.
        RadioViewModelFactory instance = new RadioViewModelFactory();
        // Unboxing happens first, so a null Long throws NullPointerException before any other
        // provider is asked, and 3L sets songId to 3.
        instance.songId = songIdProvider.get().longValue();
        instance.repository = repositoryProvider.get();
        instance.queue = queueProvider.get();
        instance.repeat = repeatProvider.get();
        instance.playerState = playerStateProvider.get();
        instance.playlist = playlistProvider.get();
        instance.utils = utilsProvider.get();
        instance.state = stateProvider.get();
        return instance;
    }

}
