/*
 * Creates a fresh HistoryViewModelFactory per get() call and fills its favorites and utils fields
 * from the injected providers, asking them in that order each time so the returned factory is
 * ready for create().
 */
package app.factory;

import app.data.ListenLaterStore;

import javax.inject.Provider;

import utils.Utils;

public final class HistoryViewModelFactoryProvider implements Provider {
    public final Provider<ListenLaterStore> favoritesProvider;
    public final Provider<Utils> utilsProvider;

    public HistoryViewModelFactoryProvider(Provider<ListenLaterStore> favoritesProvider, Provider<Utils> utilsProvider) {
        this.favoritesProvider = favoritesProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        HistoryViewModelFactory instance = new HistoryViewModelFactory();
        instance.favorites = favoritesProvider.get();
        instance.utils = utilsProvider.get();
        return instance;
    }

}
