/*
 * Injection provider that builds a new PreferenceStore from the injected Context on every get(),
 * so the store's setup runs again on each call.
 */
package app.support;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceStoreProvider implements Provider {
    public final Provider<Context> contextProvider;

    public PreferenceStoreProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new PreferenceStore(contextProvider.get());
    }

}
