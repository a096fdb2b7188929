/*
 * Injection provider that gives a new ViewModelFactoryWithClient on each get(), with a repository
 * and Utils taken from the injected providers at call time.
 */
package app.viewmodel2;

import javax.inject.Provider;

import utils.Utils;

import app.data.UserPlaylistRepository;

public final class ViewModelFactoryWithClientProvider implements Provider {
    public final Provider<UserPlaylistRepository> clientProvider;
    public final Provider<Utils> utilsProvider;

    public ViewModelFactoryWithClientProvider(Provider<UserPlaylistRepository> clientProvider,
                                              Provider<Utils> utilsProvider) {
        this.clientProvider = clientProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        ViewModelFactoryWithClient instance = new ViewModelFactoryWithClient();
        // Fields are assigned directly because the factory has only the default constructor; a
        // factory is never shared between get() calls.
        instance.client = clientProvider.get();
        instance.utils = utilsProvider.get();
        return instance;
    }

}
