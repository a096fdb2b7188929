/*
 * Wires up the home screen for a HomeFragmentTab: setup pulls shared helpers from the
 * application's AppComponent, builds a HomeComponent around the tab's ArtistListBinding to get the
 * HomeViewModel, inflates a slider header and creates six section adapters. It then hooks
 * pull-to-refresh, observes the view model's user info and home data, and after a delay may show a
 * changelog dialog while a per-version preference flag is unset. The refresh listener and both
 * observers receive this object, so the fields set in setup are the state they work on.
 */
package app.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import adapter.AlbumAdapter2;
import adapter.PlaylistAdapter;
import adapter.SongAdapter3;
import adapter.SongFixedTimeAdapter;
import adapter.SongListAdapter;
import adapter.VideoListAdapter;
import app.di.AppComponent;
import app.di3.PlaylistBinding;
import app.fragment.BaseScreen;
import app.fragment.HomeFragmentTab;
import app.media.BannerAds;
import app.media.VersionNoticeHelper;
import app.screen.BlurredDialogFragment;
import app.support.FragmentNavigator;
import app.support.ImageLoader;
import app.ui.binding.ArtistListBinding;
import app.ui.binding.HomeSliderBinding;
import app.viewmodel.HomeViewModel;

import music.radio.ava.App;

import utils.Utils;

public class HomeScreenFragment2 extends BaseFragment {
    // Each adapter and the banner helper is also kept under a second name, the one
    // HomeDataObserver reads; both fields hold the same object.
    public VideoListAdapter artistAdapterFactory;
    public VideoListAdapter newVideosAdapter;
    public AlbumAdapter2 songAdapterFactory;
    public AlbumAdapter2 newAlbumsAdapter;
    public PlaylistAdapter videoAdapterFactory;
    public PlaylistAdapter popularPlaylistAdapter;
    public HomeViewModel homeViewModel;
    public ArtistListBinding binding;
    public HomeSliderBinding headerBinding;
    /** The same binding under the name HomeDataObserver reads. */
    public HomeSliderBinding sliderBinding;
    public Utils utils;
    public BannerAds imageLoader;
    public BannerAds bannerAds;
    public SongFixedTimeAdapter shareHelper;
    public SongFixedTimeAdapter newPodcastsAdapter;
    public SongListAdapter albumAdapterFactory;
    public SongListAdapter newSongsAdapter;
    public SongAdapter3 playlistAdapterFactory;
    public SongAdapter3 hotSongsAdapter;
    public ImageLoader preferences;
    public VersionNoticeHelper versionInfoHelper;

    @Override
    public void setup(app.screen.BaseFragment frg, View view, BaseScreen params) {
        // These assignments come first because the observers registered below use lifecycleOwner
        // and params is cast next to reach the tab's binding.
        this.lifecycleOwner = frg;
        this.rootView2 = view;
        this.params = params;
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        // params must be a HomeFragmentTab whose binding is an ArtistListBinding; otherwise a cast
        // fails with ClassCastException.
        PlaylistBinding module = new PlaylistBinding(frg, (ArtistListBinding) ((HomeFragmentTab) params).binding);
        // Dagger's check throws IllegalStateException if the module is null, before the component
        // is built from it.
        dagger.internal.Preconditions.checkBuilderRequirement(module, PlaylistBinding.class);
        AppComponent.HomeComponent component = appComponent.new HomeComponent(module, null);

        utils = appComponent.utilsProvider.get();
        imageLoader = appComponent.bannerAdsProvider.get();
        bannerAds = imageLoader;
        this.homeViewModel = component.provider.get();
        ArtistListBinding target = component.module.target;
        // checkNotNull throws a NullPointerException with this message if the module's target
        // binding is null.
        dagger.internal.Preconditions.checkNotNull(target, "Cannot return null from a non-@Nullable @Provides method");
        this.binding = target;

        Utils headerUtils = appComponent.utilsProvider.get();
        // The header is inflated with no parent and not attached, so inflating it adds nothing to
        // the view tree.
        HomeSliderBinding header = HomeSliderBinding.inflate(LayoutInflater.from(App.context), null, false);
        // Variable id 5 of the header binding receives the header info from a Utils taken from the
        // provider.
        header.setVariable(5, headerUtils.getHeaderInfo());
        dagger.internal.Preconditions.checkNotNull(header, "Cannot return null from a non-@Nullable @Provides method");
        this.headerBinding = header;
        this.sliderBinding = header;

        // Each section adapter gets a Utils from the provider and the HomeComponent's downloads
        // list, and is stored under both of its names.
        playlistAdapterFactory = new SongAdapter3(appComponent.utilsProvider.get(), component.getDownloadsList());
        hotSongsAdapter = playlistAdapterFactory;
        albumAdapterFactory = new SongListAdapter(appComponent.utilsProvider.get(), component.getDownloadsList());
        newSongsAdapter = albumAdapterFactory;
        artistAdapterFactory = new VideoListAdapter(appComponent.utilsProvider.get(), component.getDownloadsList());
        newVideosAdapter = artistAdapterFactory;
        songAdapterFactory = new AlbumAdapter2(appComponent.utilsProvider.get(), component.getDownloadsList());
        newAlbumsAdapter = songAdapterFactory;
        videoAdapterFactory = new PlaylistAdapter(appComponent.utilsProvider.get(), component.getDownloadsList());
        popularPlaylistAdapter = videoAdapterFactory;
        shareHelper = new SongFixedTimeAdapter(appComponent.utilsProvider.get(), component.getDownloadsList());
        newPodcastsAdapter = shareHelper;
        preferences = appComponent.imageLoaderProvider.get();
        versionInfoHelper = new VersionNoticeHelper(appComponent.preferencesProvider.get());

        //region binding
        binding.refreshLayout.setOnRefreshListener(new RefreshListener2(this));
        //endregion

        homeViewModel.userInfo.observe(lifecycleOwner, new ViewBindHelper(this));
        // LiveData may deliver a stored value as soon as the owner is active, so every field
        // HomeDataObserver reads is assigned above before this call.
        homeViewModel.homeData.observe(lifecycleOwner, new HomeDataObserver(this));

        //showing version info dialog

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag key ends in the version code, e.g. version code 42 reads
                // shownAppVersionChangedInfoV42; while that key is absent or false the dialog is
                // shown and showChangelogNotice is called.
                if (!versionInfoHelper.preferences.getBoolean("shownAppVersionChangedInfoV" + App.instance.getVersionCode(), false)) {
                    FragmentNavigator.getInstance().showDialog(BlurredDialogFragment.newInstance());
                    versionInfoHelper.showChangelogNotice();
                }
            }
        }, 3500L);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {
        // Each time onStart runs, the view model is unregistered from the bus through its utils.
        this.homeViewModel.utils.unregisterBus(homeViewModel);
    }

    @Override
    public void onDestroy() {

    }
}
