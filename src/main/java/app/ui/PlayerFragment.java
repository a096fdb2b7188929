/*
 * Screen controller for the now-playing screen. setup casts the screen to SongFragmentTab, builds
 * a SongHolderProvider from its PlayerBinding along with several providers derived from it, and
 * passes them with many app-wide providers into the view-model factory, whose provider DoubleCheck
 * caches. It then loads a banner ad, posts SkeletonRunnable to the container, and observes
 * playbackEvent and queueIndex through PlayerEventObserver and ProgressObserver4. The static
 * helpers updateProgress and bindSong take the fragment explicitly and write into its binding
 * using utils and the image loader, so they depend on setup having run.
 */
package app.ui;

import Custom.ProtractorView;

import android.view.View;

import app.di.AppComponent;

import app.di3.FragmentProvider;

import app.di3.PlaylistFactory;

import app.di3.SongHolderProvider;

import app.di3.SongFragmentListProvider;

import app.di3.SongIdProvider;

import app.di3.SongScreenActionProvider;

import events.PlaybackProgress;

import app.factory.NowPlayingViewModelFactoryProvider;

import app.fragment.BaseScreen;

import app.fragment.SongFragmentTab;

import app.media.BannerAds;

import app.screen.BaseFragment;

import app.support.ImageLoader;

import app.ui.binding.PlayerBinding;

import app.viewmodel.SongPlayerViewModel;

import music.radio.ava.App;

import javax.inject.Provider;

import utils.Utils;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.tomergoldst.tooltips.ToolTipsManager;

public class PlayerFragment extends ScreenController {
    public Utils utils;
    public Boolean isLoading = false;
    public PlayerBinding binding;
    public SongPlayerViewModel viewModel;
    /**
     * Banner ad loader taken from the app component in setup; its loadBanner fills the included
     * layout's ad view.
     */
    public BannerAds playerManager;
    /**
     * Image loader from the app component; bindSong uses it to put a song's large cover into
     * coverImage.
     */
    public ImageLoader repository;
    public ToolTipsManager progressTimer;
    public ViewSkeletonScreen adapterHelper;

    // Shows a playback progress update on the protractor and the time labels
    public static void updateProgress(PlayerFragment fragment, Object value) {
        if (value instanceof PlaybackProgress) {
            ProtractorView protractorView = fragment.binding.protractorView;
            PlaybackProgress progress = (PlaybackProgress) value;
            // The raw progress value goes to the protractor, while current and total pass through
            // utils.formatTime before reaching the time labels.
            protractorView.setProgress(progress.progress);
            fragment.binding.currentTimeText.setText(fragment.utils.formatTime(progress.current));
            fragment.binding.totalTimeText.setText(fragment.utils.formatTime(progress.total));
        }
    }

    // Shows the song a player event carries: title, artist and cover. Values that are not media,
    // including null, are ignored.
    public static void bindSong(PlayerFragment fragment, Object value) {
        if (value instanceof Repository.Remote.MediaBase) {
            Repository.Remote.MediaBase media = (Repository.Remote.MediaBase) value;
            // pickLocalizedString chooses between each default name and its Fa variant, so title
            // and artist follow the same choice rule.
            fragment.binding.titleText.setText(fragment.utils.pickLocalizedString(media.getMediaName(), media.getMediaNameFa()));
            fragment.binding.artistText.setText(fragment.utils.pickLocalizedString(media.getArtistName(), media.getArtistNameFa()));
            fragment.repository.loadImage(media.getCoverLarge(), fragment.binding.coverImage);
        }
    }

    @Override
    public void setup(BaseFragment host, View rootView, BaseScreen params) {
        this.lifecycleOwner = host;
        this.rootView2 = rootView;
        this.params = params;
        // A missing application component ends setup with a NullPointerException before the
        // binding, view model or helpers are set.
        AppComponent appComponent = (AppComponent) App.instance.appComponent;
        if (appComponent == null) {
            throw new NullPointerException();
        }
        SongFragmentTab fragment = (SongFragmentTab) params;
        SongHolderProvider songHolderProvider = new SongHolderProvider(lifecycleOwner, (PlayerBinding) fragment.binding);
        dagger.internal.Preconditions.checkBuilderRequirement(songHolderProvider, SongHolderProvider.class);
        FragmentProvider fragmentProvider = new FragmentProvider(songHolderProvider);
        // Of the providers derived from SongHolderProvider, only this one is wrapped in
        // DoubleCheck and so yields one cached instance; the others are passed unwrapped.
        Provider songIdProvider = dagger.internal.DoubleCheck.provider(new SongFragmentListProvider(songHolderProvider));
        SongScreenActionProvider actionProvider = new SongScreenActionProvider(songHolderProvider);
        SongIdProvider optionsProvider = new SongIdProvider(songHolderProvider);
        NowPlayingViewModelFactoryProvider factory = new NowPlayingViewModelFactoryProvider(fragmentProvider,
                appComponent.repositoryProvider, appComponent.tokenStoreProvider,
                appComponent.routerProvider, appComponent.parserProvider,
                appComponent.queueProvider, appComponent.schedulerProvider,
                appComponent.musicPlayerProvider, appComponent.utilsProvider,
                appComponent.readerProvider, appComponent.metricsProvider,
                appComponent.downloadManagerProvider, songIdProvider, actionProvider, optionsProvider);
        // DoubleCheck caches the SongPlayerViewModel, so every get() after the first returns the
        // same instance.
        Provider viewModelProvider = dagger.internal.DoubleCheck.provider(new PlaylistFactory(songHolderProvider, factory,
                appComponent.utilsProvider));
        PlayerBinding moduleBinding = songHolderProvider.binding;
        dagger.internal.Preconditions.checkNotNull(moduleBinding, "Cannot return null from a non-@Nullable @Provides method");
        binding = moduleBinding;
        utils = appComponent.utilsProvider.get();
        viewModel = (SongPlayerViewModel) viewModelProvider.get();
        playerManager = appComponent.bannerAdsProvider.get();
        repository = appComponent.imageLoaderProvider.get();
        ToolTipsManager timer = new ToolTipsManager();
        dagger.internal.Preconditions.checkNotNull(timer, "Cannot return null from a non-@Nullable @Provides method");
        progressTimer = timer;
        this.playerManager.loadBanner(this.binding.includedLayout.adView, false);
        // post queues SkeletonRunnable on the container, so it runs later from the UI thread's
        // queue, not inside this call.
        binding.container.post(new SkeletonRunnable(this));
        viewModel.playbackEvent.observe(lifecycleOwner, new PlayerEventObserver(this));
        viewModel.queueIndex.observe(lifecycleOwner, new ProgressObserver4(this));
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
        // isLoading starts false, so unless something sets it to true, every start calls
        // adapterHelper.hide() and hides the container.
        if (!isLoading) {
            this.adapterHelper.hide();
            this.binding.container.setVisibility(View.GONE);
        }
        // Each start also asks the view model's utils to unregister the view model from its bus.
        SongPlayerViewModel songPlayerViewModel = this.viewModel;
        songPlayerViewModel.utils.unregisterBus(songPlayerViewModel);
    }

    @Override
    public void onDestroy() {
    }
}
