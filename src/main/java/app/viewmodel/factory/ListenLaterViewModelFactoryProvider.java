/*
 * Provider that builds one HistoryViewModelFactoryProvider from the store and utils providers and
 * forwards every get() call to it.
 */
package app.viewmodel.factory;

import javax.inject.Provider;
import app.factory.HistoryViewModelFactoryProvider;

/**
 * Factory provider of the listen-later view model; the same as app.factory.HistoryViewModelFactoryProvider.
 */
public final class ListenLaterViewModelFactoryProvider implements Provider {
    public final Provider delegate;

    public ListenLaterViewModelFactoryProvider(Provider storeProvider, Provider utilsProvider) {
        this.delegate = new HistoryViewModelFactoryProvider(storeProvider, utilsProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
