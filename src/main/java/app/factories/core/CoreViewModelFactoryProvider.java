/*
 * Each get call builds a fresh CoreViewModelFactory and fills its store from the injected
 * provider. Because the Provider type is raw, callers receive Object and must cast it.
 */
package app.factories.core;

import javax.inject.Provider;

import app.media.AppComponent;

public final class CoreViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public CoreViewModelFactoryProvider(Provider<AppComponent> storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        final CoreViewModelFactory factory = new CoreViewModelFactory();

        factory.store = storeProvider.get();
        return factory;
    }
}
