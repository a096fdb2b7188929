/*
 * Each get call creates a PositionViewModelFactory and fills store, offset and label from three
 * injected providers in that order, returning the factory as Object.
 */
package app.factories.position;

import javax.inject.Provider;

import app.media.AppComponent;

public final class PositionViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> storeProvider;
    public final Provider<Long> offsetProvider;
    public final Provider<String> labelProvider;

    public PositionViewModelFactoryProvider(Provider<AppComponent> storeProvider, Provider<Long> offsetProvider, Provider<String> labelProvider) {
        this.storeProvider = storeProvider;
        this.offsetProvider = offsetProvider;
        this.labelProvider = labelProvider;
    }

    @Override
    public Object get() {
        final PositionViewModelFactory factory = new PositionViewModelFactory();
        factory.store = storeProvider.get();
        // This unboxes the Long; if offsetProvider returns null, NullPointerException is thrown
        // before label is resolved.
        factory.offset = offsetProvider.get();
        factory.label = labelProvider.get();
        return factory;
    }
}
