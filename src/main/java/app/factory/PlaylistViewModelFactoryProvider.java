/*
 * Builds a new PlaylistViewModelFactory on every get() call by taking one value from each of ten
 * injected providers. The constructor stores providers only; values are fetched when get() runs,
 * in the same order as the constructor's parameters, and songId is read last. The scope of each
 * inner provider decides whether factories share the same stores, managers and preferences.
 */
package app.factory;

import app.media.AppComponent;
import app.media.AppPreferences;
import app.media.VideoDownloadManager;

import app.data.FollowingArtistLocalSource;
import app.data.FavoriteVideoLocalSource;
import app.data.VideoInfoStore;
import app.data.VideoLocalSource;
import app.data.WatchLaterLocalSource;

import javax.inject.Provider;

import utils.Utils;

public final class PlaylistViewModelFactoryProvider implements Provider {
    public final Provider<WatchLaterLocalSource> controlsProvider;
    public final Provider<AppPreferences> listenerProvider;
    public final Provider<VideoLocalSource> volumeProvider;
    public final Provider<FavoriteVideoLocalSource> playbackModeProvider;
    public final Provider<FollowingArtistLocalSource> sleepTimerProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<VideoInfoStore> equalizerProvider;
    public final Provider<Long> songIdProvider;
    public final Provider<VideoDownloadManager> sessionStateProvider;
    public final Provider<AppComponent> repositoryProvider;

    /**
     * Parameter order here differs from the field declaration order; all ten provider types are
     * distinct, so a misplaced argument fails at compile time.
     */
    public PlaylistViewModelFactoryProvider(Provider<AppComponent> repositoryProvider, Provider<VideoDownloadManager> sessionStateProvider, Provider<WatchLaterLocalSource> controlsProvider, Provider<AppPreferences> listenerProvider, Provider<VideoLocalSource> volumeProvider, Provider<FavoriteVideoLocalSource> playbackModeProvider, Provider<FollowingArtistLocalSource> sleepTimerProvider, Provider<Utils> utilsProvider, Provider<VideoInfoStore> equalizerProvider, Provider<Long> songIdProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.controlsProvider = controlsProvider;
        this.listenerProvider = listenerProvider;
        this.volumeProvider = volumeProvider;
        this.playbackModeProvider = playbackModeProvider;
        this.sleepTimerProvider = sleepTimerProvider;
        this.utilsProvider = utilsProvider;
        this.equalizerProvider = equalizerProvider;
        this.songIdProvider = songIdProvider;
    }

    @Override
    public Object get() {
        // Each call starts from an empty factory, so no state carries over between the factories
        // handed out.
        PlaylistViewModelFactory instance = new PlaylistViewModelFactory();
        instance.repository = repositoryProvider.get();
        instance.sessionState = sessionStateProvider.get();
        instance.controls = controlsProvider.get();
        instance.listener = listenerProvider.get();
        instance.volume = volumeProvider.get();
        instance.playbackMode = playbackModeProvider.get();
        instance.sleepTimer = sleepTimerProvider.get();
        instance.utils = utilsProvider.get();
        instance.equalizer = equalizerProvider.get();
        // Because the Long is unboxed last, a null here throws NullPointerException only after
        // nine fields were set on a factory that is then dropped; 15L yields songId 15.
        instance.songId = songIdProvider.get().longValue();
        return instance;
    }
}
