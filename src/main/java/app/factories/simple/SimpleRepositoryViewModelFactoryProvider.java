/*
 * Each get call creates a new SimpleRepositoryViewModel factory and assigns its repository from
 * the injected SongMediaStore provider, returning the factory as Object for callers to cast.
 */
package app.factories.simple;

import javax.inject.Provider;

import app.data.SongMediaStore;

public final class SimpleRepositoryViewModelFactoryProvider implements Provider {
    public final Provider<SongMediaStore> repositoryProvider;
    public SimpleRepositoryViewModelFactoryProvider(Provider<SongMediaStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        final SimpleRepositoryViewModel factory = new SimpleRepositoryViewModel();

        factory.repository = repositoryProvider.get();
        return factory;
    }
}
