package app.di3;

import javax.inject.Provider;

/**
 * The artists view model of the artist media sheet; the same provider as LayoutBindingFactory.
 */
public final class ArtistDaoProvider implements Provider {
    public final Provider delegate;

    public ArtistDaoProvider(ActivityModule module, Provider factoryProvider) {
        this.delegate = new LayoutBindingFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
