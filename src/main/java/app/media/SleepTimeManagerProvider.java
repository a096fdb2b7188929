/*
 * Injection factory that builds a new SleepTimeManager from the PreferenceStore and Utils its
 * providers return, on every get call.
 */
package app.media;

import app.support.PreferenceStore;


import utils.Utils;
import javax.inject.Provider;

public final class SleepTimeManagerProvider implements Provider {

    public final Provider<PreferenceStore> configProvider;
    public final Provider<Utils> utilsProvider;

    public SleepTimeManagerProvider(Provider<PreferenceStore> configProvider, Provider<Utils> utilsProvider) {
        this.configProvider = configProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * The raw Provider type means callers get Object and must cast it.
     */
    @Override
    public Object get() {
        return new SleepTimeManager(
            configProvider.get(),
            utilsProvider.get()
        );
    }

}
