/*
 * Builds a PlaybackViewModelFactory on each get call from eight injected providers. get calls the
 * providers in declaration order, store first and extra last. The four whose results feed
 * AddToPlaylistViewModel are written into the factory's public fields. Callers receive Object
 * because Provider is raw, and must cast it.
 */
package app.factories.playback;

import javax.inject.Provider;

import app.media.AppPreferences;
import app.media.VideoDownloadManager;
import app.media.AppComponent;

import app.screen.BaseBottomSheetFragment;

import utils.Utils;

import app.data.UserPlaylistRepository;
import app.data.VideoLocalSource;

public final class PlaybackViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<VideoDownloadManager> settingsProvider;
    public final Provider<AppPreferences> clockProvider;
    public final Provider<VideoLocalSource> queueProvider;
    public final Provider<UserPlaylistRepository> sessionProvider;
    public final Provider<BaseBottomSheetFragment> playerProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<Object> extraProvider;

    /**
     * All eight providers are stored as given. settingsProvider is typed to supply a
     * VideoDownloadManager, and clockProvider an AppPreferences.
     */
    public PlaybackViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<VideoDownloadManager> settingsProvider, Provider<AppPreferences> clockProvider, Provider<VideoLocalSource> queueProvider, Provider<UserPlaylistRepository> sessionProvider, Provider<BaseBottomSheetFragment> playerProvider, Provider<Utils> utilsProvider, Provider<Object> extraProvider) {
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.queueProvider = queueProvider;
        this.sessionProvider = sessionProvider;
        this.playerProvider = playerProvider;
        this.utilsProvider = utilsProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public Object get() {
        final PlaybackViewModelFactory factory = new PlaybackViewModelFactory();
        // These dependencies are resolved but not handed to the factory.
        AppComponent store = storeProvider.get();
        // The locals library and cache hold the results of settingsProvider and clockProvider
        // respectively.
        VideoDownloadManager library = settingsProvider.get();
        AppPreferences cache = clockProvider.get();
        VideoLocalSource queue = queueProvider.get();
        // The four earlier get calls run first, so any exception they throw stops construction
        // before session is set.
        factory.session = sessionProvider.get();
        factory.player = playerProvider.get();
        factory.utils = utilsProvider.get();
        factory.extra = extraProvider.get();
        return factory;
    }
}
