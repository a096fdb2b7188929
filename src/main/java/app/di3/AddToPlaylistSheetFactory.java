package app.di3;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class AddToPlaylistSheetFactory implements Provider<Object> {
    public final ClientBinding module;

    public AddToPlaylistSheetFactory(ClientBinding clientBinding) {
        this.module = clientBinding;
    }

    @Override
    public Object get() {
        // Unlike the home list factories, this result is not cast and goes through Preconditions.checkNotNull before
        // being returned.
        Object cached = di.DataCache.getInstance().get("AddToPlaylistSheet", 0);
        Preconditions.checkNotNull(cached, "Cannot return null from a non-@Nullable @Provides method");
        return cached;
    }
}
