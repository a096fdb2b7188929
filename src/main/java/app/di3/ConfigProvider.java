package app.di3;

import javax.inject.Provider;

/**
 * The changelog view model; the same provider as AuthRepoFactory.
 */
public final class ConfigProvider implements Provider {
    public final Provider delegate;

    public ConfigProvider(HttpBinding module, Provider factoryProvider) {
        this.delegate = new AuthRepoFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
