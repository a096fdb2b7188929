package app.di3;

import h0.i.g.l1;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AddToPlaylistSheetFactory implements Provider<Object> {
    public final ClientBinding module;

    public AddToPlaylistSheetFactory(ClientBinding clientBinding) {
        this.module = clientBinding;
    }

    @Override
    public Object get() {
        // Unlike the home list factories, this result is not cast and goes through l1.s before
        // being returned.
        Object cached = h0.h.a.a.a.a().b("AddToPlaylistSheet", 0);
        Preconditions.checkNotNull(cached, "Cannot return null from a non-@Nullable @Provides method");
        return cached;
    }
}
