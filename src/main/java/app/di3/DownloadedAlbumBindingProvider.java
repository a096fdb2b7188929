package app.di3;

import javax.inject.Provider;

/**
 * The "shown in pager" flag of the downloaded albums screen; the same provider as ShowInPagerProvider.
 */
public final class DownloadedAlbumBindingProvider implements Provider {
    public final Provider delegate;

    public DownloadedAlbumBindingProvider(VideoHolder module) {
        this.delegate = new ShowInPagerProvider(module);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
