package app.viewmodel.factory.playlist;

import javax.inject.Provider;
import app.viewmodel2.ViewModelFactoryWithClientProvider;

/**
 * Factory provider of the user playlists view model; the same as ViewModelFactoryWithClientProvider.
 */
public final class PlaylistsViewModelFactoryProvider implements Provider {
    public final Provider delegate;

    public PlaylistsViewModelFactoryProvider(Provider repositoryProvider, Provider utilsProvider) {
        this.delegate = new ViewModelFactoryWithClientProvider(repositoryProvider, utilsProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
