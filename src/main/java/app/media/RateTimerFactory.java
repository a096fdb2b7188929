/*
 * A Provider that creates a new RateTimer on each get(), taking the PreferenceStore and the Utils
 * from their providers.
 */
package app.media;

import app.support.PreferenceStore;

import javax.inject.Provider;

import utils.Utils;

public final class RateTimerFactory implements Provider {
    public final Provider<PreferenceStore> preferencesProvider;

    public final Provider<Utils> utilsProvider;

    public RateTimerFactory(Provider<PreferenceStore> preferencesProvider,
                            Provider<Utils> utilsProvider) {
        this.preferencesProvider =preferencesProvider;
        this.utilsProvider =utilsProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are resolved on every call, so a new RateTimer receives whatever
        // instances those providers return.
        PreferenceStore preferences =preferencesProvider.get();
        Utils utils =utilsProvider.get();
        return new RateTimer(
                preferences ,utils
        );
    }
}
