package app.di3;

import javax.inject.Provider;

/**
 * The downloaded albums view model; the same provider as GenreViewModelFactory.
 */
public final class DownloadedAlbumsViewModelProvider implements Provider {
    public final Provider delegate;

    public DownloadedAlbumsViewModelProvider(VideoHolder module, Provider factoryProvider) {
        this.delegate = new GenreViewModelFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
