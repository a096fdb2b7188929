package app.di3;

import javax.inject.Provider;

/**
 * The listen-later view model; the same provider as ArtistViewModelFactory.
 */
public final class ListenLaterViewModelProvider implements Provider {
    public final Provider delegate;

    public ListenLaterViewModelProvider(BindingHolder module, Provider factoryProvider) {
        this.delegate = new ArtistViewModelFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
