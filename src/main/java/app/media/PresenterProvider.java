package app.media;

import app.data.VideoLocalSource;


import utils.Utils;
import javax.inject.Provider;

/**
 * Builds a new VideoDownloadManager from the three providers on every get() call; no instance is
 * cached.
 */
public final class PresenterProvider implements a {
    public final a<Utils> utilsProvider;
    public final a<AppPreferences> dataProvider;
    public final a<VideoLocalSource> queueProvider;

    @Override
    public Object get() {
        return new VideoDownloadManager(this.utilsProvider.get(), this.dataProvider.get(), this.queueProvider.get());
    }

    public PresenterProvider(a<Utils> utilsProvider, a<AppPreferences> dataProvider, a<VideoLocalSource> queueProvider) {
        this.utilsProvider = utilsProvider;
        this.dataProvider = dataProvider;
        this.queueProvider = queueProvider;
    }
}
