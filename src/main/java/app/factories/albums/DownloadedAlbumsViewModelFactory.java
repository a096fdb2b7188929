/*
 * Builds one ViewModelFactoryWithRepositoryProvider from the three providers, passed in the same
 * order, and keeps it; each get call forwards to that delegate, so what it returns is the
 * delegate's.
 */
package app.factories.albums;

import javax.inject.Provider;
import app.viewmodel2.ViewModelFactoryWithRepositoryProvider;

/**
 * Factory provider of the downloaded albums view model; the same as ViewModelFactoryWithRepositoryProvider.
 */
public final class DownloadedAlbumsViewModelFactory implements Provider {
    public final Provider delegate;

    public DownloadedAlbumsViewModelFactory(Provider repositoryProvider, Provider utilsProvider, Provider flagProvider) {
        this.delegate = new ViewModelFactoryWithRepositoryProvider(repositoryProvider, utilsProvider, flagProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
