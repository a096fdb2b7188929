/*
 * Injection provider that returns a new ViewModelFactoryWithCache on each get(), filling its
 * fields from the three injected providers at that moment.
 */
package app.viewmodel2;

import javax.inject.Provider;

import utils.Utils;

import app.data.VideoLocalSource;

public final class ViewModelFactoryWithCacheProvider implements Provider {
    public final Provider<VideoLocalSource> cacheProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<Boolean> flagProvider;

    public ViewModelFactoryWithCacheProvider(Provider<VideoLocalSource> cacheProvider, Provider<Utils> utilsProvider, Provider<Boolean> flagProvider) {
        this.cacheProvider = cacheProvider;
        this.utilsProvider = utilsProvider;
        this.flagProvider = flagProvider;
    }

    @Override
    public Object get() {
        // Fields are set after construction because the factory has no constructor that takes
        // them.
        ViewModelFactoryWithCache instance = new ViewModelFactoryWithCache();
        instance.cache = this.cacheProvider.get();
        instance.utils = this.utilsProvider.get();
        // Unboxing the Boolean throws NullPointerException if the flag provider returns null.
        instance.flag = this.flagProvider.get().booleanValue();
        return instance;
    }

}
