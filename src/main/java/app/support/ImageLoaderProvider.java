/*
 * Injection provider that builds a new ImageLoader on every get(), around whatever RequestManager
 * the injected provider returns; nothing is cached here.
 */
package app.support;

import com.bumptech.glide.RequestManager;

import javax.inject.Provider;

public final class ImageLoaderProvider implements Provider {
    public final Provider<RequestManager> requestManagerProvider;

    public ImageLoaderProvider(Provider<RequestManager> requestManagerProvider) {
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public Object get() {
        return new ImageLoader(requestManagerProvider.get());
    }

}
