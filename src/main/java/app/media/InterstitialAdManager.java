/*
 * Manages one interstitial ad shared across all instances through a static field. The first
 * constructor call creates the ad and starts loading it. showAd shows the ad when it is loaded and
 * runs the instance's closeListener after the ad is dismissed. When no ad is loaded, it runs the
 * listener at once and starts a load. Each loadAd call installs an empty listener, replacing any
 * close listener set by showAd.
 */
package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import music.radio.ava.R;

public class InterstitialAdManager {
    public static InterstitialAd interstitialAd;
    public AdCloseListener closeListener = null;

    public InterstitialAdManager(Context context ) {
        // Only the first instance creates and loads the ad, and later instances reuse the static
        // one.
        if ( interstitialAd == null ){
            interstitialAd = new InterstitialAd(context.getApplicationContext ());
            interstitialAd.setAdUnitId(context.getResources ().getString(R.string.ad_full_pop_banner_main));
            loadAd();
        }
    }

    public InterstitialAdManager (Context context ,AdCloseListener closeListener){
        if ( interstitialAd == null ){
            interstitialAd = new InterstitialAd(context.getApplicationContext ());
            interstitialAd.setAdUnitId(context.getResources ().getString(R.string.ad_full_pop_banner_main));
            loadAd();
        }
        // The close listener belongs to each instance, while the ad itself is shared.
        this.closeListener = closeListener ;
    }

    public void loadAd (){
        interstitialAd.loadAd(BannerAds.createAdRequest());
        // Setting this empty listener overwrites the close handler from showAd, which is why
        // showAd reinstalls its own before each show.
        interstitialAd.setAdListener(new AdListener () {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }
        });
    }

    /**
     * If ready, closeListener runs from the listener's onAdClosed(), and a new load follows 2500 ms later.
     * If not, closeListener is posted at once and a load starts unless one is running.
     */
    public void showAd() {
        // whether an ad is loaded and ready to show
        boolean isReady = interstitialAd.isLoaded();
        if (isReady) {
            // The handler is installed just before show() so this instance's closeListener is the
            // one that fires on dismissal.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (closeListener != null)
                            closeListener.onAdClosed();
                        // The next ad is requested 2500 ms after the close callback runs, on the
                        // main looper.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            loadAd();
                        }, 2500);
                    });
                }
            });
            interstitialAd.show();
        } else {
            // The listener still runs when no ad is shown, so a caller waiting for the close
            // always gets control back.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (closeListener != null)
                    closeListener.onAdClosed();
            });
            // whether an ad request is still in progress
            boolean isLoading = interstitialAd.isLoading();
            if (!isLoading) {
                loadAd();
            }
        }
    }

    public interface AdCloseListener {
        void onAdClosed ();


    }
}
