/*
 * Sets up the VideoScreen player. setup builds a VideoMediaViewModel through a double-checked
 * provider whose factory takes nine providers from the app component plus an owner factory. It
 * creates a looping, auto-playing SimpleExoPlayer and a progressive media source factory with its
 * own bandwidth meter, and fills the public fields the observers read. It then shows the player in
 * playerView, loads a banner into bannerLayout, and observes downloadProgress, videoInfo and
 * isLiked. onDestroy releases the player, calls manager.resume and unregisters the view model, and
 * toggleFlag flips isLiked.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ui.binding.VideoPlayerBinding;
import app.di.AppComponent;
import factory.VideoMediaViewModelFactory;
import app.fragment.BaseScreen;
import app.fragment.VideoScreen;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.tomergoldst.tooltips.ToolTipsManager;
import app.media.BannerAds;
import app.media.MusicPlayer;
import media.RemoteRepository;
import app.di3.ContextProvider;
import app.di3.ViewModelHolder;
import module.ViewModelHolderProvideOwnerFactory;
import module.ViewModelHolderProvideViewModelFactory;
import music.radio.ava.App;
import javax.inject.Provider;
import utils.Utils;
import app.viewmodel.VideoMediaViewModel;

public class PlayerScreenFragment extends BaseFragment {

    public VideoPlayerBinding binding;
    public Utils utils;
    public MusicPlayer manager;
    public VideoMediaViewModel playerViewModel;
    /**
     * Owned by this fragment: created in setup, then released and set to null in onDestroy.
     */
    public SimpleExoPlayer player;
    public BannerAds loader;
    /**
     * Built in setup on a data source factory that carries the bandwidth meter made there, and
     * kept for creating media sources later.
     */
    public ProgressiveMediaSource.Factory mediaSourceFactory;
    public ToolTipsManager playlistHelper;

    @Override
    public void setup(app.screen.BaseFragment inFragment, View view, BaseScreen in) {
        this.lifecycleOwner = inFragment;
        this.rootView2 = view;
        this.params = in;
        AppComponent component = (AppComponent) App.instance.appComponent;
        // The holder pairs the fragment with the screen's VideoPlayerBinding; the binding read
        // back from it below must be non-null.
        ViewModelHolder viewModelHolder = new ViewModelHolder(inFragment, (VideoPlayerBinding) ((VideoScreen) in).binding);
        dagger.internal.Preconditions.checkBuilderRequirement(viewModelHolder, ViewModelHolder.class);
        ViewModelHolderProvideOwnerFactory ownerFactory = new ViewModelHolderProvideOwnerFactory(viewModelHolder);
        Provider<app.media.AppComponent> remoteRepositoryProvider = component.repositoryProvider;
        Provider playbackRepositoryProvider = component.cryptoProvider;
        Provider videoDaoProvider = component.watchLaterProvider;
        Provider downloaderProvider = component.queueProvider;
        Provider songDaoProvider = component.codecProvider;
        Provider playlistDaoProvider = component.encoderProvider;
        Provider downloadDaoProvider = component.readerProvider;
        Provider<Utils> utilsProvider = component.utilsProvider;
        Provider historyDaoProvider = component.retryProvider;
        VideoMediaViewModelFactory factory = new VideoMediaViewModelFactory(remoteRepositoryProvider, playbackRepositoryProvider,
                videoDaoProvider, downloaderProvider, songDaoProvider, playlistDaoProvider, downloadDaoProvider, utilsProvider,
                historyDaoProvider, ownerFactory);
        Provider<Utils> viewModelUtilsProvider = component.utilsProvider;
        // Wrapped in DoubleCheck, so every get() returns the instance built by the first call.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new ViewModelHolderProvideViewModelFactory(viewModelHolder, factory, viewModelUtilsProvider));
        VideoPlayerBinding providedBinding = viewModelHolder.binding;
        dagger.internal.Preconditions.checkNotNull(providedBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = providedBinding;
        utils = component.utilsProvider.get();
        manager = component.musicPlayerProvider.get();
        playerViewModel = (VideoMediaViewModel) viewModelProvider.get();
        // playerListener comes from a second get() call, separate from playerViewModel. It is the
        // listener added to the player below.
        VideoMediaViewModel playerListener = (VideoMediaViewModel) viewModelProvider.get();
        dagger.internal.Preconditions.checkNotNull(playerListener, "Cannot return null from a non-@Nullable @Provides method");
        // Playback starts once 1.5 s is buffered, or 5 s after a rebuffer, and loading keeps
        // between 8 s and 15 s ahead. A target of -1 lets the byte limit be derived from the
        // selected tracks, and because time is prioritized, loading continues to the 8 s minimum
        // even when that byte limit is reached. The allocator trims its memory on reset.
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 16))
                .setBufferDurationsMs(8000, 15000, 1500, 5000).setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true).build();
        // Adaptive track selection; the data source gets its own bandwidth meter further down.
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(App.appContext, trackSelectionFactory);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(App.appContext);
        SimpleExoPlayer exoPlayer = new SimpleExoPlayer.Builder(App.appContext, renderersFactory)
                .setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        // REPEAT_MODE_ONE replays the current item when it ends, and playWhenReady starts playback
        // as soon as a source is ready.
        exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(playerListener);
        dagger.internal.Preconditions.checkNotNull(exoPlayer, "Cannot return null from a non-@Nullable @Provides method");
        this.player = exoPlayer;
        this.loader = component.bannerAdsProvider.get();
        Context context = ContextProvider.provideContext(component.appModule);
        DefaultBandwidthMeter dataSourceBandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        // The user agent is derived from the package name through Util.getUserAgent, and the meter
        // measures transfers made through this data source.
        DefaultDataSourceFactory dataSource = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getPackageName()), dataSourceBandwidthMeter);
        ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSource);
        dagger.internal.Preconditions.checkNotNull(mediaSourceFactory, "Cannot return null from a non-@Nullable @Provides method");
        this.mediaSourceFactory = mediaSourceFactory;
        ToolTipsManager helper = new ToolTipsManager();
        dagger.internal.Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        playlistHelper = helper;
        new Handler(Looper.getMainLooper());

        // The player is attached to the view before any observer is registered, so playerView
        // already has it when videoInfo arrives.
        binding.playerView.setPlayer(this.player);
        this.loader.loadBanner(binding.bannerLayout.container, false);
        // Each observer receives this fragment, so it can reach player, binding and the other
        // fields set above, and those fields must be filled before observing.
        playerViewModel.downloadProgress.observe(this.lifecycleOwner, new ProgressObserver(this));
        playerViewModel.videoInfo.observe(this.lifecycleOwner, new VideoInfoObserver(this));
        playerViewModel.isLiked.observe(this.lifecycleOwner, new VideoFullscreenObserver(this));
    }

    @Override
    public void onDestroy() {
        // player is set to null after release() runs, so a repeated onDestroy skips it.
        // manager.resume() and unregisterBus still run each time.
        SimpleExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
            this.player = null;
        }
        manager.resume();
        // This step needs setup to have run, because playerViewModel is null before then.
        VideoMediaViewModel model = playerViewModel;
        model.utils.unregisterBus(model);
    }

    public void toggleFlag() {
        // Null counts as false, so the first call sets true; after that, true becomes false and
        // false becomes true.
        if (playerViewModel.isLiked.getValue() == null || !playerViewModel.isLiked.getValue()) {
            playerViewModel.isLiked.setValue(true);
        } else
            playerViewModel.isLiked.setValue(false);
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
