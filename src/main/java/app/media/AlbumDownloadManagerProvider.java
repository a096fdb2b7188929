package app.media;

import app.data.AlbumRepository;


import utils.Utils;
import javax.inject.Provider;

public final class AlbumDownloadManagerProvider implements a {

    public final a<AlbumRepository> serviceProvider;
    public final a<DownloadManager> preferencesProvider;
    public final a<Utils> utilsProvider;

    public AlbumDownloadManagerProvider(a<AlbumRepository> serviceProvider, a<DownloadManager> preferencesProvider, a<Utils> utilsProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        return new AlbumDownloadManager(
            serviceProvider.get(),
            preferencesProvider.get(),
            utilsProvider.get()
        );
    }

}
