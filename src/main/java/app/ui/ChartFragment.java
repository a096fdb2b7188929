/*
 * Screen controller for a video screen with a chip list above a selectable video list, built by
 * hand in setup from a PlayerModule around the MyVideosScreen binding. The view-model provider is
 * wrapped in DoubleCheck, so viewModel and both adapters share one VideoListViewModel2. Its
 * refreshing, categories and videos live data are observed with the host lifecycle: categories
 * reach the chip adapter through ArtistListObserver, and videos reach headerAdapter through
 * RadioListObserver. setup must run before any field is read; the lifecycle callbacks are empty.
 */
package app.ui;

import android.view.View;

import app.di.AppComponent;

import app.di3.PagerVisibilityFlagProvider;

import app.di3.PlayerModule;

import app.di3.PreferenceProvider;

import app.viewmodel2.ViewModelFactoryWithCacheProvider;

import app.fragment.MyVideosScreen;

import app.screen.BaseFragment;

import app.fragment.BaseScreen;

import app.ui.binding.TwoRecyclerBinding;

import app.viewmodel.VideoListViewModel2;

import adapter.ChipAdapter;

import adapter.VideoAdapter;

import music.radio.ava.App;

import javax.inject.Provider;

import utils.Utils;

public class ChartFragment extends ScreenController {
    public VideoAdapter headerAdapter;
    public VideoListViewModel2 viewModel;
    public ChipAdapter adapter;
    public TwoRecyclerBinding binding;

    @Override
    public void setup(BaseFragment host, View rootView, BaseScreen params) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = params;
        // A missing application component ends setup with a NullPointerException before the
        // binding, view model or adapters are set.
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        MyVideosScreen fragmentImpl = (MyVideosScreen) params;
        PlayerModule playersModule = new PlayerModule(lifecycleOwner, (TwoRecyclerBinding)fragmentImpl.binding);
        dagger.internal.Preconditions.checkBuilderRequirement(playersModule, PlayerModule.class);
        // The flag provider reads from the same PlayerModule and goes, with the app's video source
        // and utils providers, into the view-model factory.
        PagerVisibilityFlagProvider flagProvider = new PagerVisibilityFlagProvider(playersModule);
        ViewModelFactoryWithCacheProvider factory = new ViewModelFactoryWithCacheProvider(
                appComponent.videoLocalSourceProvider, appComponent.utilsProvider, flagProvider);
        // DoubleCheck keeps the first view model created, so all three get() calls below return
        // that instance.
        Provider preferenceProvider = dagger.internal.DoubleCheck.provider(new PreferenceProvider(playersModule, factory));
        appComponent.utilsProvider.get();
        viewModel = (VideoListViewModel2) preferenceProvider.get();
        TwoRecyclerBinding moduleBinding = playersModule.binding;
        // checkNotNull throws a NullPointerException with this message if the module holds no
        // binding.
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        Utils chipUtils = appComponent.utilsProvider.get();
        VideoListViewModel2 chipViewModel = (VideoListViewModel2) preferenceProvider.get();
        dagger.internal.Preconditions.checkNotNull(chipViewModel, "Cannot return null from a non-@Nullable @Provides method");
        adapter = new ChipAdapter(chipUtils, chipViewModel);
        Utils videoUtils = appComponent.utilsProvider.get();
        VideoListViewModel2 videoViewModel = (VideoListViewModel2) preferenceProvider.get();
        dagger.internal.Preconditions.checkNotNull(videoViewModel, "Cannot return null from a non-@Nullable @Provides method");
        headerAdapter = new VideoAdapter(videoUtils, videoViewModel);
        this.viewModel.refreshing.observe(this.lifecycleOwner, new PlayStateObserver(this));
        this.binding.recyclerFirst.setAdapter(this.adapter);
        this.viewModel.categories.observe(this.lifecycleOwner, new ArtistListObserver(this));
        // selectable is set before the adapter is attached and before any videos arrive.
        headerAdapter.selectable = true;
        this.binding.recyclerSecond.setAdapter(this.headerAdapter);
        this.viewModel.videos.observe(this.lifecycleOwner, new RadioListObserver(this));
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}
