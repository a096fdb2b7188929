/*
 * Drives the browse screen. setup builds the view model and eleven adapters from the app component
 * and maps each chip to a view model call. It then registers seven observers, one per LiveData
 * field. Several of these observers, such as SongListObserver2 and AlbumAdapterObserver, swap the
 * adapter of the single shared recycler before submitting, so the selected chip decides what the
 * list shows. Refresh and scroll listeners receive this object. The lifecycle callbacks do
 * nothing.
 */
package app.ui;

import android.view.View;

import kotlin.Unit;

import app.di.AppComponent;
import app.di3.SongBinding;
import app.fragment.BaseScreen;
import app.fragment.BrowserScreen;
import app.media.BannerAds;
import app.screen.BaseFragment;
import app.ui.binding.BrowserFragmentBinding;
import app.viewmodel.HomeViewModel2;
import adapter.SongAdapter2;
import adapter.SongAdapter;
import adapter.VideoAdapter;
import adapter.AlbumAdapter;
import adapter.ComingSoonListAdapter;
import adapter.SongGridAdapter;
import adapter.AlbumAdapter2;
import adapter.SongInfoAdapter3;
import adapter.VideoInfoAdapter2;
import adapter.SongDurationAdapter;
import adapter.ComingSoonAdapter;

import music.radio.ava.App;

import utils.Utils;

public class BrowserFragment extends app.ui.BaseFragment {

    public HomeViewModel2 presenter;

    /**
     * Public so the observer and listener classes that receive this object can reach the recycler
     * and the chips.
     */
    public BrowserFragmentBinding binding;
    public SongAdapter2 topAdapter;
    public SongAdapter bannerAdapter;
    /**
     * Holds the VideoAdapter, which SongListObserver2 installs for the latest videos.
     */
    public VideoAdapter trackAdapter;
    public AlbumAdapter albumAdapter;
    public ComingSoonListAdapter artistAdapter;
    public SongGridAdapter playlistAdapter;

    public AlbumAdapter2 videoAdapter;
    public SongInfoAdapter3 genreAdapter;
    public VideoInfoAdapter2 chartAdapter;
    public SongDurationAdapter newsAdapter;
    public ComingSoonAdapter sliderAdapter;

    public Utils utils;
    public BannerAds imageLoader;

    @Override
    public void setup(BaseFragment fragment, View rootView, BaseScreen screen) {
        lifecycleOwner = fragment;
        rootView2 = rootView;
        params = screen;

        // build the screen's dependencies from the app component
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        SongBinding songBinding = new SongBinding(
                fragment, (BrowserFragmentBinding) ((BrowserScreen) screen).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(songBinding, SongBinding.class);
        // An inner subcomponent of the app component, built around the screen binding. It supplies
        // the view model, the binding and the account handle used by every adapter.
        AppComponent.AccountComponent accountComponent = appComponent.new AccountComponent(songBinding);
        utils = appComponent.utilsProvider.get();
        imageLoader = appComponent.bannerAdsProvider.get();
        presenter = accountComponent.viewModelProvider.get();
        BrowserFragmentBinding moduleBinding = accountComponent.module.target;
        // Throws a NullPointerException with this message if the module holds no binding.
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;

        //          adapters
        topAdapter = new SongAdapter2(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());
        bannerAdapter = new SongAdapter(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());
        trackAdapter = new VideoAdapter(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());
        albumAdapter = new AlbumAdapter(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());
        artistAdapter = new ComingSoonListAdapter(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());
        playlistAdapter = new SongGridAdapter(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());

        videoAdapter = new AlbumAdapter2(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());
        genreAdapter = new SongInfoAdapter3(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());
        chartAdapter = new VideoInfoAdapter2(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());
        newsAdapter = new SongDurationAdapter(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());
        sliderAdapter = new ComingSoonAdapter(appComponent.utilsProvider.get(), accountComponent.provideAccountHandle());

        // Buttons are matched by id in this order, and an id that matches none of them does
        // nothing. The listener returns Unit because the select listener is a Kotlin function
        // type.
        binding.chipGroup.setOnSelectListener(button -> {
            if (button.getId() == binding.defaultButton.getId()) {
                presenter.resetToDefault();
            } else if (button.getId() == binding.songsButton.getId()) {
                presenter.showLatestSongs();
            } else if (button.getId() == binding.popularButton.getId()) {
                presenter.showPopularSongs();
            } else if (button.getId() == binding.videosButton.getId()) {
                presenter.showLatestVideos();
            } else if (button.getId() == binding.albumsButton.getId()) {
                presenter.showLatestAlbums();
            } else if (button.getId() == binding.comingSoonButton.getId()) {
                presenter.showComingSoon();
            } else if (button.getId() == binding.podcastsButton.getId()) {
                presenter.showLatestPodcasts();
            }
            return Unit.INSTANCE;
        });

        // Both listeners receive this object, so they depend on the binding and view model already
        // being set above.
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));

        binding.recyclerView.addOnScrollListener(new ScrollLoadListener(this));

        // observers
        presenter.browse.observe(lifecycleOwner, new BrowseResultObserver(this));
        presenter.latestSongs.observe(lifecycleOwner, new SearchResultsObserver(this));
        presenter.popularSongs.observe(lifecycleOwner, new ArtistResultsObserver(this));
        presenter.latestPodcasts.observe(lifecycleOwner, new ListAdapterObserver(this));
        // Latest videos go to SongListObserver2, which installs the VideoAdapter held in
        // trackAdapter.
        presenter.latestVideos.observe(lifecycleOwner, new SongListObserver2(this));
        // Latest albums go to AlbumAdapterObserver, which installs albumAdapter before submitting.
        presenter.latestAlbums.observe(lifecycleOwner, new AlbumAdapterObserver(this));
        presenter.comingSoon.observe(lifecycleOwner, new HeaderObserver(this));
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
