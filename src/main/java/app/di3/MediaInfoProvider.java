package app.di3;

import app.screen.BaseFragment;
import javax.inject.Provider;

public final class MediaInfoProvider implements Provider {

    public final MediaModule holder;

    public MediaInfoProvider(MediaModule holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // Throws ClassCastException unless the held Fragment is a BaseFragment; a null context passes
        // the cast.
        BaseFragment source = (BaseFragment) this.holder.context;
        dagger.internal.Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
