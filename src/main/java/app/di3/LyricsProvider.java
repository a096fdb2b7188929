package app.di3;

import javax.inject.Provider;

/**
 * The media filter view model; the same provider as LyricsFactory.
 */
public final class LyricsProvider implements Provider {
    public final Provider delegate;

    public LyricsProvider(LibraryModule module, Provider factoryProvider) {
        this.delegate = new LyricsFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
