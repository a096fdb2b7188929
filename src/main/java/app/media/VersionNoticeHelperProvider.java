/*
 * Provider whose get makes a new VersionNoticeHelper on each call. The helper is wired to whatever
 * PreferenceStore the injected provider returns at that moment.
 */
package app.media;


import app.support.PreferenceStore;
import javax.inject.Provider;

public final class VersionNoticeHelperProvider implements Provider {
    public final Provider<PreferenceStore> helperProvider;

    @Override
    public Object get() {
        return new VersionNoticeHelper(this.helperProvider.get());
    }

    public VersionNoticeHelperProvider(Provider<PreferenceStore> helperProvider2) {
        this.helperProvider = helperProvider2;
    }
}
