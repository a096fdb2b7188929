/*
 * Builds a new StringAdapter from the injected Utils provider on every get call, and keeps no
 * cached instance.
 */
package adapter;

import javax.inject.Provider;

import utils.Utils;

public final class StringAdapter_Factory implements Provider {
    public final Provider<Utils> provider;

    public StringAdapter_Factory(Provider<Utils> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new StringAdapter(provider.get());
    }
}
