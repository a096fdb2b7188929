package app.di3;

import javax.inject.Provider;

/**
 * The video list view model; the same provider as PreferenceFactory.
 */
public final class PreferenceProvider implements Provider {
    public final Provider delegate;

    public PreferenceProvider(PlayerModule module, Provider factoryProvider) {
        this.delegate = new PreferenceFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
