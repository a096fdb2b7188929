package app.media;

import app.support.PreferenceStore;


import utils.Utils;
import javax.inject.Provider;

public final class SleepTimeManagerProvider implements a {

    public final a<PreferenceStore> configProvider;
    public final a<Utils> utilsProvider;

    public SleepTimeManagerProvider(a<PreferenceStore> configProvider, a<Utils> utilsProvider) {
        this.configProvider = configProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        return new SleepTimeManager(
            configProvider.get(),
            utilsProvider.get()
        );
    }

}
