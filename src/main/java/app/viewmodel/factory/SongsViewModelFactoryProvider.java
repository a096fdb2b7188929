/*
 * Provider that wraps a single MediaViewModelFactoryProvider built from seven providers and
 * forwards every get() call to it.
 */
package app.viewmodel.factory;

import javax.inject.Provider;
import app.factory.MediaViewModelFactoryProvider;

/**
 * Factory provider of the related media view model; the same as app.factory.MediaViewModelFactoryProvider.
 */
public final class SongsViewModelFactoryProvider implements Provider {
    public final Provider delegate;

    public SongsViewModelFactoryProvider(Provider songsProvider, Provider downloadedSongsProvider, Provider videosProvider, Provider utilsProvider, Provider dataSourceProvider, Provider mediaRepositoryProvider, Provider userRepositoryProvider) {
        // The arguments pass through in the same order; all are raw Provider types, so the
        // compiler cannot catch a swapped pair.
        this.delegate = new MediaViewModelFactoryProvider(songsProvider, downloadedSongsProvider, videosProvider, utilsProvider, dataSourceProvider, mediaRepositoryProvider, userRepositoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
