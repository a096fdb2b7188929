/*
 * Each get call builds a fresh SimpleItemViewModel factory and sets its item from the injected
 * VideoInfoStore provider. Because the Provider type is raw, callers must cast the returned
 * Object.
 */
package app.factories.simple;

import javax.inject.Provider;

import app.data.VideoInfoStore;

public final class SimpleItemViewModelFactoryProvider implements Provider {
    public final Provider<VideoInfoStore> itemProvider;
    public SimpleItemViewModelFactoryProvider(Provider<VideoInfoStore> itemProvider) {
        this.itemProvider = itemProvider;
    }

    @Override
    public Object get() {
        final SimpleItemViewModel factory = new SimpleItemViewModel();

        factory.item = itemProvider.get();
        return factory;
    }
}
