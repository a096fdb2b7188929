/*
 * Provider that builds a new DownloadedKeyStore on each get call, from the download manager the
 * injected provider returns then.
 */
package app.data;

import javax.inject.Provider;

public final class DownloadedKeyStoreFactory implements Provider<DownloadedKeyStore> {
    public final Provider<DownloadManager> provider;

    @Override
    public DownloadedKeyStore get() {
        return new DownloadedKeyStore(provider.get());
    }

    public DownloadedKeyStoreFactory(Provider<DownloadManager> provider) {
        super();
        this.provider = provider;
    }
}
