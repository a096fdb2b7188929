/*
 * Fills a screen bound to a SplashFragmentTab. setup pulls its collaborators from the
 * application's component and writes the formatted version string into the title binding. It then
 * starts an interstitial load, a banner ad request, an account sync and a data load. Each request
 * is fired once per setup call, and its result goes to the listener or callback passed with it;
 * HomeDataCallback receives this fragment. onDestroy does nothing, so nothing started here is
 * cancelled by this class.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdView;

import app.di.AppComponent;
import app.fragment.BaseScreen;
import app.fragment.SplashFragmentTab;
import app.media.AccountSyncer;
import app.media.AdBannerListener;
import app.media.BannerAds;
import app.media.InterstitialAdManager;
import app.support.ImageLoader;
import app.ui.binding.TitleImageBinding;

import music.radio.ava.App;
import music.radio.ava.R;

import utils.Utils;

public class AboutFragment extends BaseFragment {
    public boolean loaded = false;

    public BannerAds adHelper;
    public app.media.AppComponent dataLoader;
    public AccountSyncer sessionTracker;

    @Override
    public void setup (app.screen.BaseFragment parent, View ref, BaseScreen data) {
        lifecycleOwner = parent;
        rootView2 = ref;
        params = data;

        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        Utils utils = appComponent.utilsProvider.get();
        adHelper = appComponent.bannerAdsProvider.get();
        dataLoader = appComponent.repositoryProvider.get();
        ImageLoader dataSource = appComponent.imageLoaderProvider.get();
        sessionTracker = appComponent.accountSyncerProvider.get();

        // The screen passed in must be a SplashFragmentTab whose binding is a TitleImageBinding;
        // any other type fails here with a ClassCastException.
        TitleImageBinding binding = (TitleImageBinding) ((SplashFragmentTab) params).binding;
        binding.setTitle(App.instance.getFormattedString(R.string.version_info, App.instance.getVersionName()));

        Context context = App.appContext;
        new InterstitialAdManager(context).loadAd();

        AdView adView = binding.includedEmpty.adView;
        adView.loadAd(BannerAds.createAdRequest());
        adView.setAdListener(new AdBannerListener(adHelper, adView, null));
        sessionTracker.syncAccount();
        dataLoader.loadData(false, new HomeDataCallback(this));
    }

    @Override
    public void onDestroy() {
    }
}
