/*
 * Provider that builds a new DaoHolder on each get call, taking the database from the injected
 * provider each time.
 */
package app.data;

import javax.inject.Provider;

public final class DaoHolderFactory implements Provider<DaoHolder> {
    public final Provider<RadioAvaDatabase> provider;

    @Override
    public DaoHolder get() {
        return new DaoHolder(provider.get());
    }

    public DaoHolderFactory(Provider<RadioAvaDatabase> provider) {
        super();
        this.provider = provider;
    }
}
