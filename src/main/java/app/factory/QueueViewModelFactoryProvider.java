/*
 * Returns a newly built QueueViewModelFactory on each get(), taking utils and then store from the
 * two stored providers, so the factory can serve create() straight away with no further setup.
 */
package app.factory;

import app.media.SleepTimeManager;

import javax.inject.Provider;

import utils.Utils;

public final class QueueViewModelFactoryProvider implements Provider {
    public final Provider<Utils> utilsProvider;
    public final Provider<SleepTimeManager> storeProvider;

    public QueueViewModelFactoryProvider(Provider<Utils> utilsProvider, Provider<SleepTimeManager> storeProvider) {
        this.utilsProvider = utilsProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        QueueViewModelFactory instance = new QueueViewModelFactory();
        instance.utils = utilsProvider.get();
        instance.store = storeProvider.get();
        return instance;
    }

}
