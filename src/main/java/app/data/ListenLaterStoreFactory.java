/*
 * Provider that builds a new ListenLaterStore on each get call, taking the database from the
 * injected provider each time.
 */
package app.data;

import javax.inject.Provider;

public final class ListenLaterStoreFactory implements Provider<ListenLaterStore> {
    public final Provider<RadioAvaDatabase> provider;

    @Override
    public ListenLaterStore get() {
        return new ListenLaterStore(provider.get());
    }

    public ListenLaterStoreFactory(Provider<RadioAvaDatabase> provider) {
        super();
        this.provider = provider;
    }
}
