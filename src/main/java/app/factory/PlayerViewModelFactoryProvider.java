/*
 * Produces a new PlayerViewModelFactory on each get() and populates its nine fields from the
 * matching injected providers. The constructor only keeps the providers, so nothing is fetched
 * until get() runs; each call then asks every provider once, in declaration order, starting with
 * the boxed song id.
 */
package app.factory;

import app.media.AlbumDownloadManager;
import app.media.AppComponent;
import app.media.DownloadManager;
import app.media.MusicPlayer;

import app.data.AlbumMediaLocalSource;
import app.data.AlbumRepository;
import app.data.SongMediaRepository;

import javax.inject.Provider;

import utils.Utils;

public final class PlayerViewModelFactoryProvider implements Provider {
    public final Provider<Long> songIdProvider;
    public final Provider<AppComponent> repositoryProvider;
    public final Provider<AlbumDownloadManager> databaseProvider;
    public final Provider<DownloadManager> queueProvider;
    public final Provider<AlbumRepository> playerProvider;
    public final Provider<SongMediaRepository> navigatorProvider;
    public final Provider<AlbumMediaLocalSource> prefsProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<MusicPlayer> sessionProvider;

    /**
     * Parameter order matches the field declarations here, and each provider has a distinct type,
     * so passing them in the wrong slots fails to compile.
     */
    public PlayerViewModelFactoryProvider(Provider<Long> songIdProvider, Provider<AppComponent> repositoryProvider, Provider<AlbumDownloadManager> databaseProvider, Provider<DownloadManager> queueProvider, Provider<AlbumRepository> playerProvider, Provider<SongMediaRepository> navigatorProvider, Provider<AlbumMediaLocalSource> prefsProvider, Provider<Utils> utilsProvider, Provider<MusicPlayer> sessionProvider) {
        this.songIdProvider = songIdProvider;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
        this.queueProvider = queueProvider;
        this.playerProvider = playerProvider;
        this.navigatorProvider = navigatorProvider;
        this.prefsProvider = prefsProvider;
        this.utilsProvider = utilsProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // Every call builds a separate factory; none is cached.
        PlayerViewModelFactory instance = new PlayerViewModelFactory();
        // Unboxing comes first, so a null from songIdProvider throws NullPointerException before
        // any other provider is queried; a value of 7L gives songId 7.
        instance.songId = songIdProvider.get().longValue();
        instance.repository = repositoryProvider.get();
        instance.database = databaseProvider.get();
        instance.queue = queueProvider.get();
        instance.player = playerProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.prefs = prefsProvider.get();
        instance.utils = utilsProvider.get();
        instance.session = sessionProvider.get();
        return instance;
    }

}
