/*
 * Provider that builds a new ArtistDaoHolder on each get call from the DownloadManager its own
 * provider returns.
 */
package app.data;

import javax.inject.Provider;

public final class ArtistDaoFactory implements Provider {
    public final Provider<DownloadManager> provider;

    public ArtistDaoFactory(Provider<DownloadManager> provider) {
        super();
        this.provider = provider;
    }

    public Object get() {
        return new ArtistDaoHolder((DownloadManager) provider.get());
    }
}
