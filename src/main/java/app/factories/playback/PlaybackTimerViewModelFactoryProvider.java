/*
 * On each get call a new PlaybackTimerViewModel factory is built and its four fields are filled
 * from the injected providers in the order session, settings, utils, duration. The factory is then
 * returned as Object.
 */
package app.factories.playback;

import javax.inject.Provider;

import app.media.MusicPlayer;

import utils.Utils;

import app.data.UserPlaylistRepository;

public final class PlaybackTimerViewModelFactoryProvider implements Provider {
    public final Provider<UserPlaylistRepository> sessionProvider;
    public final Provider<MusicPlayer> settingsProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<Long> durationProvider;

    public PlaybackTimerViewModelFactoryProvider(Provider<UserPlaylistRepository> sessionProvider, Provider<MusicPlayer> settingsProvider, Provider<Utils> utilsProvider, Provider<Long> durationProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        this.utilsProvider = utilsProvider;
        this.durationProvider = durationProvider;
    }

    @Override
    public Object get() {
        final PlaybackTimerViewModel factory = new PlaybackTimerViewModel();
        factory.session = sessionProvider.get();
        factory.settings = settingsProvider.get();
        factory.utils = utilsProvider.get();
        // This unboxes the Long from durationProvider. A null value throws NullPointerException,
        // so no factory is returned even though the three earlier providers have already been
        // called.
        factory.duration = durationProvider.get();
        return factory;
    }
}
