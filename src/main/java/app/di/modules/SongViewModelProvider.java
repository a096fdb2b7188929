package app.di.modules;

import javax.inject.Provider;

import app.di3.SearchFactory;
import app.di3.SongModule;

/**
 * The song options sheet view model under the name ComponentInjector builds it by; the same
 * provider as app.di3.SearchFactory.
 */
public final class SongViewModelProvider implements Provider {
    public final Provider delegate;

    public SongViewModelProvider(SongModule module, Provider factoryProvider) {
        this.delegate = new SearchFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
