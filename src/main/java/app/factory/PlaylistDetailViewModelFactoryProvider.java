package app.factory;

import javax.inject.Provider;

/**
 * Factory provider of the playlist page view model under the name SongDetailView builds it by; the
 * same eight providers, in the same order, as RadioViewModelFactoryProvider.
 */
public final class PlaylistDetailViewModelFactoryProvider implements Provider {
    public final Provider delegate;

    public PlaylistDetailViewModelFactoryProvider(Provider playlistIdProvider, Provider repositoryProvider, Provider downloadManagerProvider, Provider playlistDownloadManagerProvider, Provider mediaLoaderProvider, Provider mediaRepositoryProvider, Provider utilsProvider, Provider musicPlayerProvider) {
        this.delegate = new RadioViewModelFactoryProvider(playlistIdProvider, repositoryProvider, downloadManagerProvider, playlistDownloadManagerProvider, mediaLoaderProvider, mediaRepositoryProvider, utilsProvider, musicPlayerProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
