package app.di3;

import javax.inject.Provider;

/**
 * The user playlists view model; the same provider as ImageLoaderFactory.
 */
public final class PlaylistsViewModelProvider implements Provider {
    public final Provider delegate;

    public PlaylistsViewModelProvider(AlbumModule module, Provider factoryProvider) {
        this.delegate = new ImageLoaderFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
