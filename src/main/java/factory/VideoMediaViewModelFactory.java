package factory;

import javax.inject.Provider;

import app.factory.PlaylistViewModelFactoryProvider;

/**
 * Factory provider of the video player view model under the name the video presenter builds it
 * by; the same ten providers, in the same order, as app.factory.PlaylistViewModelFactoryProvider.
 */
public final class VideoMediaViewModelFactory implements Provider {
    public final Provider delegate;

    public VideoMediaViewModelFactory(Provider repositoryProvider, Provider downloadManagerProvider, Provider watchLaterProvider, Provider preferencesProvider, Provider videoSourceProvider, Provider favoriteVideoProvider, Provider followingArtistProvider, Provider utilsProvider, Provider videoInfoProvider, Provider videoIdProvider) {
        this.delegate = new PlaylistViewModelFactoryProvider(repositoryProvider, downloadManagerProvider, watchLaterProvider, preferencesProvider, videoSourceProvider, favoriteVideoProvider, followingArtistProvider, utilsProvider, videoInfoProvider, videoIdProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
