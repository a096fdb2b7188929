package app.di3;

import h0.i.g.l1;
import javax.inject.Provider;
import music.radio.ava.App;

public final class ImageLoaderProvider implements Provider {
    public final AppContextHolder holder;

    public ImageLoaderProvider(AppContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // This is only a null check on the holder; the image loader is built from App.appContext,
        // not from the holder's context.
        this.holder.getClass();
        h0.e.a.i imageLoader = h0.e.a.c_2.d(App.appContext);
        l1.s(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
        return imageLoader;
    }
}
