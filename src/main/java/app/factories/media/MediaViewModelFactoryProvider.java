/*
 * Produces a new MediaViewModelFactory on each get call. It resolves store, utils and
 * playlistSource from three injected providers in that order and writes each into the matching
 * public field.
 */
package app.factories.media;

import javax.inject.Provider;

import app.media.AppComponent;

import utils.Utils;

import app.data.UserRepository;

public final class MediaViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<UserRepository> playlistSourceProvider;

    public MediaViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<Utils> utilsProvider, Provider<UserRepository> playlistSourceProvider) {
        this.storeProvider = storeProvider;
        this.utilsProvider = utilsProvider;
        this.playlistSourceProvider = playlistSourceProvider;
    }

    @Override
    public Object get() {
        final MediaViewModelFactory factory = new MediaViewModelFactory();
        factory.store = storeProvider.get();
        factory.utils = utilsProvider.get();
        // The UserRepository provider feeds the field named playlistSource, which create passes to
        // HomeViewModel as the third argument.
        factory.playlistSource = playlistSourceProvider.get();
        return factory;
    }
}
