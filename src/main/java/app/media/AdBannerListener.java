/*
 * Relays banner ad load results to a BannerAds.BannerCallback. A successful load also publishes
 * the AdView as BannerAds.playerBanner. Both outcomes are posted through a Handler, so the
 * callback runs on a later pass of the current thread's message loop rather than inside the ad
 * SDK's listener call.
 */
package app.media;

import android.os.Handler;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdListener;

/**
 * new Handler() binds to the calling thread's Looper, so onAdFailedToLoad and onAdLoaded must run on a thread that has
 * one.
 */
public class AdBannerListener extends AdListener  {


    public final AdView adView;
    public final BannerAds.BannerCallback bannerCallback;

    public AdBannerListener(BannerAds helper, AdView adView , BannerAds.BannerCallback bannerCallback) {
        this.adView = adView;
        this.bannerCallback = bannerCallback;
    }

    @Override
    public void onAdClosed() {

    }


    @Override
    public void onAdFailedToLoad(final int i) {
        (new Handler ()).post(new Runnable() {
            @Override
            public void run() {
                // A null callback turns both outcomes into a silent no-op, and the SDK error code
                // i is passed through unchanged.
                if ( bannerCallback != null )
                    bannerCallback.onFailed ( i);
            }
        });
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        // This is assigned before the post, so BannerAds.playerBanner already refers to this view
        // when onLoaded runs.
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
    public void onAdOpened() {

    }
}
