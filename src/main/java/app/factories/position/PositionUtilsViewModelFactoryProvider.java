/*
 * Each get call creates a PositionUtilsViewModel factory, takes store and utils from the two
 * injected providers and stores them in its public fields, then returns the factory as Object.
 */
package app.factories.position;

import javax.inject.Provider;

import app.media.AppComponent;

import utils.Utils;

public final class PositionUtilsViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<Utils> utilsProvider;

    public PositionUtilsViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<Utils> utilsProvider) {
        this.storeProvider = storeProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        final PositionUtilsViewModel factory = new PositionUtilsViewModel();

        factory.store = storeProvider.get();
        factory.utils = utilsProvider.get();
        return factory;
    }
}
