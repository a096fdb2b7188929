/*
 * Provider that creates a new DownloadManager on each get call, and so builds a new database
 * instance, using the injected context.
 */
package app.data;

import android.content.Context;

import javax.inject.Provider;

public final class DownloadManagerFactory implements Provider<DownloadManager> {

    public final Provider<Context> provider;

    @Override
    public DownloadManager get() {
        return new DownloadManager(provider.get());
    }

    public DownloadManagerFactory(Provider<Context> provider) {
        super();
        this.provider = provider;
    }
}
