/*
 * Injection provider that creates a new ViewModelFactoryWithRepository on each get(), taking the
 * album repository, Utils and flag from the injected providers at call time.
 */
package app.viewmodel2;

import javax.inject.Provider;

import utils.Utils;

import app.data.AlbumRepository;

public final class ViewModelFactoryWithRepositoryProvider implements Provider {
    public final Provider<AlbumRepository> repositoryProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<Boolean> flagProvider;

    public ViewModelFactoryWithRepositoryProvider(Provider<AlbumRepository> repositoryProvider, Provider<Utils> utilsProvider, Provider<Boolean> flagProvider) {
        this.repositoryProvider = repositoryProvider;
        this.utilsProvider = utilsProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public Object get() {
        // The factory takes no constructor arguments, so its fields are set one by one.
        ViewModelFactoryWithRepository instance = new ViewModelFactoryWithRepository();
        instance.repository = this.repositoryProvider.get();
        instance.utils = this.utilsProvider.get();
        // booleanValue() throws NullPointerException when the flag provider yields null, before
        // the factory is returned.
        instance.flag = this.flagProvider.get().booleanValue();
        return instance;
    }

}
