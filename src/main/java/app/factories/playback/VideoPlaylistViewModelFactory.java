package app.factories.playback;

import javax.inject.Provider;

/**
 * Factory provider of the video playlist view model; the same as PlaybackOffsetViewModelFactoryProvider.
 */
public final class VideoPlaylistViewModelFactory implements Provider {
    public final Provider delegate;

    public VideoPlaylistViewModelFactory(Provider repositoryProvider, Provider utilsProvider, Provider idProvider) {
        this.delegate = new PlaybackOffsetViewModelFactoryProvider(repositoryProvider, utilsProvider, idProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
