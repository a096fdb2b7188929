package app.di3;

import javax.inject.Provider;

/**
 * The songs view model of a sheet (NotificationFactory) or the artist songs view model of a page (ConnectivityFactory).
 */
public final class SongsViewModelProvider implements Provider {
    public final Provider delegate;

    public SongsViewModelProvider(RecommendationModule module, Provider factoryProvider) {
        this.delegate = new NotificationFactory(module, factoryProvider);
    }

    public SongsViewModelProvider(GenreModule module, Provider factoryProvider) {
        this.delegate = new ConnectivityFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
