/*
 * Injection provider that creates a new ViewModelFactoryWithDatabase on each get() and fills its
 * database field from the injected provider, so each factory holds the value current at that call.
 */
package app.viewmodel2;

import javax.inject.Provider;

import app.data.WatchLaterLocalSource;

public final class ViewModelFactoryWithDatabaseProvider implements Provider {
    public final Provider<WatchLaterLocalSource> databaseProvider;

    public ViewModelFactoryWithDatabaseProvider(Provider<WatchLaterLocalSource> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        ViewModelFactoryWithDatabase instance = new ViewModelFactoryWithDatabase();
        instance.database = this.databaseProvider.get();
        return instance;
    }

}
