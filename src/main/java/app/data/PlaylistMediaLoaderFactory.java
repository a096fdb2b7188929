/*
 * Builds PlaylistMediaLoader instances for the object graph from a provider of DownloadManager.
 */
package app.data;

import javax.inject.Provider;

public final class PlaylistMediaLoaderFactory implements Provider {
    public final Provider<DownloadManager> provider;

    public PlaylistMediaLoaderFactory(Provider<DownloadManager> provider) {
        super();
        this.provider = provider;
    }

    /**
     * Makes a new loader on every call and asks the held provider for its DownloadManager each
     * time.
     */
    public Object get() {
        return new PlaylistMediaLoader((DownloadManager) provider.get());
    }
}
