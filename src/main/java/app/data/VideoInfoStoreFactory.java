/*
 * Provider that builds a new VideoInfoStore on each get call, taking the database from the
 * injected provider each time.
 */
package app.data;

import javax.inject.Provider;

public final class VideoInfoStoreFactory implements Provider<VideoInfoStore> {
    public final Provider<RadioAvaDatabase> provider;

    @Override
    public VideoInfoStore get() {
        return new VideoInfoStore(provider.get());
    }

    public VideoInfoStoreFactory(Provider<RadioAvaDatabase> provider) {
        super();
        this.provider = provider;
    }
}
