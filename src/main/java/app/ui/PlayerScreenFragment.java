package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.binding.VideoPlayerBinding;
import data.local.DownloadDao;
import data.local.HistoryDao;
import data.local.PlaylistDao;
import data.local.SongDao;
import data.local.VideoDao;
import app.di.AppComponent;
import factory.VideoMediaViewModelFactory;
import app.fragment.BaseScreen;
import app.fragment.VideoScreen;
import h0.i.b.b.n0.c_2;
import app.media.BannerAds;
import media.Downloader;
import app.media.MusicPlayer;
import media.PlaybackRepository;
import app.media.ApiService;
import app.di3.ContextProvider;
import app.di3.ViewModelHolder;
import module.ViewModelHolderProvideOwnerFactory;
import module.ViewModelHolderProvideViewModelFactory;
import music.radio.ava.App;
import javax.inject.Provider;
import utils.Utils;
import app.viewmodel.VideoMediaViewModel;

/**
 * Sets up video playback for a VideoScreen: view model, player, banner, data source and the
 * observers on the view model's state.
 */
public class PlayerScreenFragment extends BaseSection {

    public VideoPlayerBinding binding;
    public Utils utils;
    public MusicPlayer manager;
    public VideoMediaViewModel playerViewModel;
    public h0.i.b.b.d0_2 player;
    public BannerAds loader;
    public h0.i.b.b.l0.f.b dataSourceFactory;
    public h0.p.a.l_2 playlistHelper;

    @Override
    public void setup(app.screen.BaseFragment inFragment, View view, BaseScreen in) {
        this.lifecycleOwner = inFragment;
        this.rootView2 = view;
        this.params = in;
        AppComponent component = (AppComponent) App.instance.appComponent;
        // The VideoScreen's includedLayout must be Provider VideoPlayerBinding, or this cast throws.
        ViewModelHolder viewModelHolder = new ViewModelHolder(inFragment, (VideoPlayerBinding) ((VideoScreen) in).includedLayout);
        dagger.internal.Preconditions.checkBuilderRequirement(viewModelHolder, ViewModelHolder.class);
        ViewModelHolderProvideOwnerFactory ownerFactory = new ViewModelHolderProvideOwnerFactory(viewModelHolder);
        Provider<ApiService> remoteRepositoryProvider = component.remoteRepositoryProvider;
        Provider<PlaybackRepository> playbackRepositoryProvider = component.playbackRepositoryProvider;
        Provider<VideoDao> videoDaoProvider = component.videoDaoProvider;
        Provider<Downloader> downloaderProvider = component.downloaderProvider;
        Provider<SongDao> songDaoProvider = component.songDaoProvider;
        Provider<PlaylistDao> playlistDaoProvider = component.playlistDaoProvider;
        Provider<DownloadDao> downloadDaoProvider = component.downloadDaoProvider;
        Provider<Utils> utilsProvider = component.utilsProvider;
        Provider<HistoryDao> historyDaoProvider = component.historyDaoProvider;
        // The factory takes ownerFactory as it is. The other providers come straight from the app
        // component.
        VideoMediaViewModelFactory factory = new VideoMediaViewModelFactory(remoteRepositoryProvider, playbackRepositoryProvider,
                videoDaoProvider, downloaderProvider, songDaoProvider, playlistDaoProvider, downloadDaoProvider, utilsProvider,
                historyDaoProvider, ownerFactory);
        Provider<Utils> viewModelUtilsProvider = component.utilsProvider;
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new ViewModelHolderProvideViewModelFactory(viewModelHolder, factory, viewModelUtilsProvider));
        VideoPlayerBinding providedBinding = viewModelHolder.binding;
        dagger.internal.Preconditions.checkNotNull(providedBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = providedBinding;
        utils = component.utilsProvider.get();
        manager = component.musicPlayerProvider.get();
        playerViewModel = (VideoMediaViewModel) viewModelProvider.get();
        // playerListener comes from a second get() call, separate from playerViewModel. It is the
        // value passed to f0 on the player below.
        VideoMediaViewModel playerListener = (VideoMediaViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(playerListener, "Cannot return null from a non-@Nullable @Provides method");
        h0.i.b.b.e loadControl = new h0.i.b.b.e(new h0.i.b.b.p0.i(true, 16), 8000, 15000, 1500, 5000, -1, true);
        // This meter goes to track selection. The data source gets its own separate instance
        // further down.
        h0.i.b.b.p0.k bandwidthMeter = new h0.i.b.b.p0.k();
        h0.i.b.b.n0.a.a_2 trackSelectionFactory = new h0.i.b.b.n0.a.a_2(bandwidthMeter);
        c_2 trackSelector = new c_2(trackSelectionFactory);
        h0.i.b.b.g renderersFactory = new h0.i.b.b.g(App.context);
        h0.i.b.b.d0_2 exoPlayer = new h0.i.b.b.d0_2(renderersFactory, trackSelector, loadControl);
        exoPlayer.b.N0(1);
        exoPlayer.b.i0(true);
        exoPlayer.b.f0(playerListener);
        dagger.internal.Preconditions.checkNotNull(exoPlayer, "Cannot return null from a non-@Nullable @Provides method");
        this.player = exoPlayer;
        this.loader = component.bannerAdsProvider.get();
        Context context = ContextProvider.provideContext(component.appModule);
        h0.i.b.b.p0.k dataSourceBandwidthMeter = new h0.i.b.b.p0.k();
        // The data source is built from the app context, and the second argument is derived from
        // that context and its package name.
        h0.i.b.b.p0.m_2 dataSource = new h0.i.b.b.p0.m_2(context,
                h0.i.b.b.q0.s_2.t(context, context.getPackageName()), dataSourceBandwidthMeter);
        h0.i.b.b.l0.f.b mediaSourceFactory = new h0.i.b.b.l0.f.b(dataSource);
        dagger.internal.Preconditions.checkNotNull(mediaSourceFactory, "Cannot return null from a non-@Nullable @Provides method");
        dataSourceFactory = mediaSourceFactory;
        h0.p.a.l_2 helper = new h0.p.a.l_2();
        dagger.internal.Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        playlistHelper = helper;
        new Handler(Looper.getMainLooper());

        // The player has to be created above before the view can take it.
        binding.playerView.setPlayer(this.player);
        this.loader.show(binding.bannerLayout.container, false);
        // All three observers use lifecycleOwner and read playerViewModel, so they are attached
        // last.
        playerViewModel.downloadProgress.f(this.lifecycleOwner, new ProgressObserver(this));
        playerViewModel.videoInfo.f(this.lifecycleOwner, new VideoInfoObserver(this));
        // toggleFlag changes isLiked, so every toggle reaches VideoFullscreenObserver.
        playerViewModel.isLiked.f(this.lifecycleOwner, new VideoFullscreenObserver(this));
    }

    @Override
    public void onDestroy() {
        // player is set to null after a() runs, so a repeated onDestroy skips it. manager.resume()
        // and unregisterBus still run each time.
        h0.i.b.b.d0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.a();
            this.player = null;
        }
        manager.resume();
        VideoMediaViewModel model = playerViewModel;
        // This requires setup to have run. Otherwise manager and playerViewModel are null here.
        model.utils.unregisterBus(model);
    }

    public void toggleFlag() {
        // A null isLiked counts as false, so the first toggle sets it to true. After that it
        // alternates true and false.
        if (playerViewModel.isLiked.d() == null || !playerViewModel.isLiked.d()) {
            playerViewModel.isLiked.l(true);
        } else
            playerViewModel.isLiked.l(false);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
    }
}
