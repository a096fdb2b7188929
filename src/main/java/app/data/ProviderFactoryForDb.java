/*
 * Provider that builds a new UserPlaylistRepository on each get call from the database its own
 * provider returns.
 */
package app.data;

import javax.inject.Provider;

public final class ProviderFactoryForDb implements Provider {
    public final Provider<RadioAvaDatabase> provider;

    public ProviderFactoryForDb(Provider<RadioAvaDatabase> provider) {
        super();
        this.provider = provider;
    }

    public Object get() {
        return new UserPlaylistRepository((RadioAvaDatabase) provider.get());
    }
}
