package app.media;

import app.support.PreferenceStore;
import javax.inject.Provider;


public final class AppPreferencesProvider implements a {

    public final a<PreferenceStore> provider;

    public AppPreferencesProvider(a<PreferenceStore> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new AppPreferences(provider.get());
    }

}
