/*
 * Each get call creates a new SimpleViewModelFactory and fills its store from the injected
 * AlbumMediaLocalSource provider, returning it as Object because the Provider type is raw.
 */
package app.factories.simple;

import javax.inject.Provider;

import app.data.AlbumMediaLocalSource;

public final class SimpleViewModelFactoryProvider implements Provider {
    public final Provider<AlbumMediaLocalSource> storeProvider;
    public SimpleViewModelFactoryProvider(Provider<AlbumMediaLocalSource> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        final SimpleViewModelFactory factory = new SimpleViewModelFactory();

        factory.store = storeProvider.get();
        return factory;
    }
}
