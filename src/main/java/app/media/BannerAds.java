package app.media;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.AdView;

import h0.i.b.d.a.b;

import music.radio.ava.App;
import music.radio.ava.R;

/**
 * Keeps the last loaded home and player banners in static fields shared by every instance.
 */
public class BannerAds {
    public static AdView homeBanner;
    public static AdView playerBanner;

    public static h0.i.b.d.a.d createAdRequest (){
        h0.i.b.d.a.d.a builder = new h0.i.b.d.a.d.a();
        return new h0.i.b.d.a.d(builder, null);
    }

    public AdView inflateBanner (){
        LayoutInflater inflater = LayoutInflater.from(App.appContext);
        // Inflated with a null root, so the caller must attach the view, and the root's layout
        // params are not applied.
        return (AdView) inflater.inflate(R.layout.layout_ads_large_banner , null);
    }

    /**
     * When the listener's e() fires, the banner becomes visible and is stored as homeBanner when
     * isHome, else playerBanner.
     */
    public void loadBanner  (final AdView adView,final boolean isHome){
        adView.a(createAdRequest());
        adView.setAdListener(new b (){
            @Override
            public void e() {
                adView.setVisibility(View.VISIBLE);
                if (isHome)
                    homeBanner = adView;
                else
                    playerBanner = adView;
            }

            @Override
            public void a() {

            }

            @Override
            public void b(int i) {

            }

            @Override
            public void d() {

            }

            @Override
            public void f() {

            }
        }) ;

    }

    public interface BannerCallback {
        void onLoaded ();
        void onFailed (int errorCode);
    }
}
