package app.di3;

import javax.inject.Provider;

/**
 * The user playlist id from the host arguments; the same provider as UserPlaylistIdFactory2.
 */
public final class PlaylistBindingProvider implements Provider {
    public final Provider delegate;

    public PlaylistBindingProvider(PlaylistBinding2 module) {
        this.delegate = new UserPlaylistIdFactory2(module);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
