package app.media;


import app.support.PreferenceStore;
import javax.inject.Provider;

public final class VersionNoticeHelperProvider implements a {
    public final a<PreferenceStore> helperProvider;

    @Override
    public Object get() {
        // Creates a fresh VersionNoticeHelper on every get(), built from the PreferenceStore
        // supplied by helperProvider.
        return new VersionNoticeHelper(this.helperProvider.get());
    }

    public VersionNoticeHelperProvider(a<PreferenceStore> helperProvider2) {
        this.helperProvider = helperProvider2;
    }
}
