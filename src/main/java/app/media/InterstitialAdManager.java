package app.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import h0.i.b.d.a.b;
import h0.i.b.d.h.a.wj2;

import music.radio.ava.R;

/**
 * interstitialAd is static. Only the first constructed instance creates and loads it. Later
 * instances reuse it and only set closeListener.
 */
public class InterstitialAdManager {
    public static h0.i.b.d.a.i interstitialAd;
    public AdCloseListener closeListener = null;

    public InterstitialAdManager(Context context ) {
        if ( interstitialAd == null ){
            // The application context keeps the static ad from holding an Activity.
            interstitialAd = new h0.i.b.d.a.i(context.getApplicationContext ());
            interstitialAd.c(context.getResources ().getString(R.string.ad_full_pop_banner_main));
            loadAd();
        }
    }

    public InterstitialAdManager (Context context ,AdCloseListener closeListener){
        if ( interstitialAd == null ){
            interstitialAd = new h0.i.b.d.a.i(context.getApplicationContext ());
            interstitialAd.c(context.getResources ().getString(R.string.ad_full_pop_banner_main));
            loadAd();
        }
        this.closeListener = closeListener ;
    }

    public void loadAd (){
        interstitialAd.a(BannerAds.createAdRequest());
        interstitialAd.b(new b () {
            @Override
            public void e() {

            }

            @Override
            public void b(int i) {

            }
        });
    }

    /**
     * If ready, closeListener runs from the listener's a(), and a new load follows 2500 ms later.
     * If not, closeListener is posted at once and a load starts unless one is running.
     */
    public void showAd() {
        // whether an ad is loaded and ready to show
        wj2 readyState = interstitialAd.a;
        boolean isReady;
        try {
            if (readyState.e != null) {
                isReady = readyState.e.s();
            } else {
                isReady = false;
            }
        } catch (RemoteException e) {
            // A RemoteException counts as not ready.
            h0.i.b.d.e.s.l_2.L5("#008 Must be called on the main UI thread.", e);
            isReady = false;
        }
        if (isReady) {
            interstitialAd.b(new b() {
                @Override
                public void a() {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (closeListener != null)
                            closeListener.onAdClosed();
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            loadAd();
                        }, 2500);
                    });
                }
            });
            interstitialAd.e();
        } else {
            // closeListener runs even when no ad is shown, so the caller's flow still continues.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (closeListener != null)
                    closeListener.onAdClosed();
            });
            // whether an ad request is still in progress
            wj2 loadingState = interstitialAd.a;
            boolean isLoading = false;
            try {
                if (loadingState.e != null) {
                    isLoading = loadingState.e.Q();
                }
            } catch (RemoteException e) {
                // A RemoteException leaves isLoading false, so a new load is started.
                h0.i.b.d.e.s.l_2.L5("#008 Must be called on the main UI thread.", e);
            }
            if (!isLoading) {
                loadAd();
            }
        }
    }

    /**
     * Always invoked on the main thread, from either branch of showAd.
     */
    public interface AdCloseListener {
        void onAdClosed ();


    }
}
