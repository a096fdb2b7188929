/*
 * Each get call creates a PlaybackOffsetViewModel factory and fills session, utils and offset from
 * three injected providers, in that order, before returning it as Object.
 */
package app.factories.playback;

import javax.inject.Provider;

import utils.Utils;

import app.data.UserPlaylistRepository;

public final class PlaybackOffsetViewModelFactoryProvider implements Provider {
    public final Provider<UserPlaylistRepository> sessionProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<Long> offsetProvider;

    public PlaybackOffsetViewModelFactoryProvider(Provider<UserPlaylistRepository> sessionProvider, Provider<Utils> utilsProvider, Provider<Long> offsetProvider) {
        this.sessionProvider = sessionProvider;
        this.utilsProvider = utilsProvider;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public Object get() {
        final PlaybackOffsetViewModel factory = new PlaybackOffsetViewModel();
        factory.session = sessionProvider.get();
        factory.utils = utilsProvider.get();
        // This auto-unboxes the Long. A null from offsetProvider throws NullPointerException here,
        // after session and utils are already set on a factory that is then never returned.
        factory.offset = offsetProvider.get();
        return factory;
    }
}
