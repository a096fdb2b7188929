package app.di3;

import javax.inject.Provider;

/**
 * The video playlist view model; the same provider as GenreRepoFactory.
 */
public final class VideoPlaylistViewModelProvider implements Provider {
    public final Provider delegate;

    public VideoPlaylistViewModelProvider(PlaylistBinding2 module, Provider factoryProvider) {
        this.delegate = new GenreRepoFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
