/*
 * A Provider that returns a new BannerAds on every get(). Holder.INSTANCE is one shared factory.
 */
package app.media;

import javax.inject.Provider;

public final class BannerFactory implements Provider {

    public static final class Holder {
        public static final BannerFactory INSTANCE = new BannerFactory();
    }


    @Override
    public Object get() {
        return new BannerAds();
    }
}
