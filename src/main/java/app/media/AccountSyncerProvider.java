/*
 * Dependency-injection factory that builds a new AccountSyncer on every get call, taking the
 * repository and Utils from their own providers at that moment.
 */
package app.media;

import app.data.UserRepository;


import utils.Utils;
import javax.inject.Provider;

public final class AccountSyncerProvider implements Provider {

    public final Provider<UserRepository> accountServiceProvider;
    public final Provider<Utils> utilsProvider;

    public AccountSyncerProvider(Provider<UserRepository> accountServiceProvider, Provider<Utils> utilsProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Provider is used as a raw type, so callers receive Object and must cast it to AccountSyncer.
     */
    @Override
    public Object get() {
        return new AccountSyncer(
            accountServiceProvider.get(),
            utilsProvider.get()
        );
    }

}
