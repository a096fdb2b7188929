/*
 * Provider that builds a new AlbumRepository on each get call, from the download manager the
 * injected provider returns at that moment.
 */
package app.data;

import javax.inject.Provider;

public final class AlbumRepositoryFactory implements Provider<AlbumRepository> {
    public final Provider<DownloadManager> provider;

    @Override
    public AlbumRepository get() {
        return new AlbumRepository(provider.get());
    }

    public AlbumRepositoryFactory(Provider<DownloadManager> provider) {
        super();
        this.provider = provider;
    }
}
