/*
 * Returns a Glide RequestManager bound to App.appContext. The AppContextHolder is only
 * dereferenced, so its own context plays no part.
 */
package app.di3;

import javax.inject.Provider;
import music.radio.ava.App;
import dagger.internal.Preconditions;

public final class ImageLoaderProvider implements Provider {
    public final AppContextHolder holder;

    public ImageLoaderProvider(AppContextHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        this.holder.getClass();
        com.bumptech.glide.RequestManager imageLoader = com.bumptech.glide.Glide.with(App.appContext);
        // Throws a NullPointerException with the quoted message if Glide returns null.
        Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
        return imageLoader;
    }
}
