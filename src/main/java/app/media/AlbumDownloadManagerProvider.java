/*
 * Injection factory that creates a new AlbumDownloadManager on every get call, with the
 * repository, DownloadManager and Utils taken from their providers.
 */
package app.media;

import app.data.AlbumRepository;


import utils.Utils;
import javax.inject.Provider;

public final class AlbumDownloadManagerProvider implements Provider {

    public final Provider<AlbumRepository> serviceProvider;
    /**
     * This provider supplies the DownloadManager, which is the second constructor argument.
     */
    public final Provider<DownloadManager> preferencesProvider;
    public final Provider<Utils> utilsProvider;

    public AlbumDownloadManagerProvider(Provider<AlbumRepository> serviceProvider, Provider<DownloadManager> preferencesProvider, Provider<Utils> utilsProvider) {
        this.serviceProvider = serviceProvider;
        this.preferencesProvider = preferencesProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        // Each new manager also registers itself on the event bus in its constructor.
        return new AlbumDownloadManager(
            serviceProvider.get(),
            preferencesProvider.get(),
            utilsProvider.get()
        );
    }

}
