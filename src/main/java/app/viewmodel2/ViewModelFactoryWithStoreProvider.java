/*
 * Injection provider that creates a new ViewModelFactoryWithStore on each get(), filling store,
 * utils and flag from the injected providers at call time.
 */
package app.viewmodel2;

import javax.inject.Provider;

import utils.Utils;

import app.data.SongMediaRepository;

public final class ViewModelFactoryWithStoreProvider implements Provider {
    public final Provider<SongMediaRepository> storeProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<Boolean> flagProvider;

    public ViewModelFactoryWithStoreProvider(Provider<SongMediaRepository> storeProvider, Provider<Utils> utilsProvider, Provider<Boolean> flagProvider) {
        this.storeProvider = storeProvider;
        this.utilsProvider = utilsProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public Object get() {
        // Fields are set directly because the factory has only its default constructor.
        ViewModelFactoryWithStore instance = new ViewModelFactoryWithStore();
        instance.store = this.storeProvider.get();
        instance.utils = this.utilsProvider.get();
        // The Boolean is auto-unboxed here, so a null from the flag provider throws
        // NullPointerException.
        instance.flag = this.flagProvider.get();
        return instance;
    }


}
