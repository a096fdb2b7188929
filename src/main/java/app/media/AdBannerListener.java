package app.media;

import android.os.Handler;

import com.google.android.gms.ads.AdView;

import h0.i.b.d.a.b;

/**
 * new Handler() binds to the calling thread's Looper, so b and e must run on a thread that has
 * one.
 */
public class AdBannerListener extends b  {


    public final AdView adView;
    public final BannerAds.BannerCallback bannerCallback;

    /**
     * helper is not stored.
     */
    public AdBannerListener(BannerAds helper, AdView adView , BannerAds.BannerCallback bannerCallback) {
        this.adView = adView;
        this.bannerCallback = bannerCallback;
    }

    @Override
    public void a() {

    }


    @Override
    public void b(final int i) {
        (new Handler ()).post(new Runnable() {
            @Override
            public void run() {
                // A null bannerCallback is allowed and simply skipped.
                if ( bannerCallback != null )
                    bannerCallback.onFailed ( i);
            }
        });
    }

    @Override
    public void d() {

    }

    @Override
    public void e() {
        // Always stored as playerBanner, before the callback is posted.
        BannerAds.playerBanner = adView;
        (new Handler ()).post(new Runnable() {
            @Override
            public void run() {
                if ( bannerCallback != null )
                    bannerCallback.onLoaded ();
            }
        });

    }

    @Override
    public void f() {

    }
}
