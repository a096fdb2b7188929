/*
 * Injection factory that builds a new AppPreferences around the PreferenceStore from its provider
 * on every get call.
 */
package app.media;

import app.support.PreferenceStore;
import javax.inject.Provider;


public final class AppPreferencesProvider implements Provider {

    public final Provider<PreferenceStore> provider;

    public AppPreferencesProvider(Provider<PreferenceStore> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new AppPreferences(provider.get());
    }

}
