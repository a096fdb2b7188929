/*
 * Inflates and loads banner ads and keeps the loaded views in two static slots shared across all
 * instances. loadBanner starts a request built by createAdRequest and attaches a listener. That
 * listener reveals the view and records it as homeBanner or playerBanner once it has loaded.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import music.radio.ava.App;
import music.radio.ava.R;

public class BannerAds {
    /**
     * These static slots are filled only after a successful load, so they stay null until then.
     */
    public static AdView homeBanner;
    public static AdView playerBanner;

    /**
     * This builds a request with default settings. InterstitialAdManager reuses it too.
     */
    public static AdRequest createAdRequest (){
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    public AdView inflateBanner (){
        LayoutInflater inflater = LayoutInflater.from(App.appContext);
        // Because the root is null, the layout's root params are not applied until the view is
        // added to a parent.
        return (AdView) inflater.inflate(R.layout.layout_ads_large_banner , null);
    }

    /**
     * When the listener's onAdLoaded() fires, the banner becomes visible and is stored as homeBanner when
     * isHome, else playerBanner.
     */
    public void loadBanner  (final AdView adView,final boolean isHome){
        adView.loadAd(createAdRequest());
        adView.setAdListener(new AdListener (){
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
                if (isHome)
                    homeBanner = adView;
                else
                    playerBanner = adView;
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }
        }) ;

    }

    /**
     * Implemented by callers of AdBannerListener, which posts one of these two methods after each
     * load attempt.
     */
    public interface BannerCallback {
        void onLoaded ();
        void onFailed (int errorCode);
    }
}
