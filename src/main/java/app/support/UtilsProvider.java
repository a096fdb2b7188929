/*
 * Injection provider that creates a new Utils around the injected Context on each get(), so
 * callers do not share one instance through it.
 */
package app.support;

import android.content.Context;

import javax.inject.Provider;

import utils.Utils;

public final class UtilsProvider implements Provider {
    public final Provider<Context> contextProvider;

    public UtilsProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new Utils(contextProvider.get());
    }

}
