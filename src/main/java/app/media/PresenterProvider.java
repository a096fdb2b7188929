/*
 * Provider whose get creates a new VideoDownloadManager on every call. It reads utils, preferences
 * and the video local source from the injected providers at that moment. get returns Object, so
 * callers cast.
 */
package app.media;

import app.data.VideoLocalSource;


import utils.Utils;
import javax.inject.Provider;

public final class PresenterProvider implements Provider {
    public final Provider<Utils> utilsProvider;
    public final Provider<AppPreferences> dataProvider;
    public final Provider<VideoLocalSource> queueProvider;

    @Override
    public Object get() {
        return new VideoDownloadManager(this.utilsProvider.get(), this.dataProvider.get(), this.queueProvider.get());
    }

    public PresenterProvider(Provider<Utils> utilsProvider, Provider<AppPreferences> dataProvider, Provider<VideoLocalSource> queueProvider) {
        this.utilsProvider = utilsProvider;
        this.dataProvider = dataProvider;
        this.queueProvider = queueProvider;
    }
}
