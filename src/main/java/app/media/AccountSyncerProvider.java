package app.media;

import app.data.UserRepository;


import utils.Utils;
import javax.inject.Provider;

public final class AccountSyncerProvider implements a {

    public final a<UserRepository> accountServiceProvider;
    public final a<Utils> utilsProvider;

    public AccountSyncerProvider(a<UserRepository> accountServiceProvider, a<Utils> utilsProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        return new AccountSyncer(
            accountServiceProvider.get(),
            utilsProvider.get()
        );
    }

}
