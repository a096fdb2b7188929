/*
 * Wires the app's shared objects into one graph. The constructor creates a provider for each
 * service and passes earlier providers into later factories, so the database, the Retrofit
 * instances and the preference store are shared by everything built on them. Most providers are
 * wrapped in DoubleCheck, so the first get() creates the object and later calls return that same
 * object. Several fields are aliases of one provider, so two names yield one instance. Getters,
 * albumStore, buildConfig and the three inner classes all read fields that the constructor
 * assigns, so they need a fully constructed component.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import adapter.StringAdapter;
import adapter.StringAdapter_Factory;

import listener.ItemActionListener;

import app.data.AlbumMediaLocalSource;
import app.data.AlbumRepository;
import app.data.AlbumRepositoryFactory;
import app.data.ArtistDaoFactory;
import app.data.ArtistDaoHolder;
import app.data.DaoHolder;
import app.data.DaoHolderFactory;
import app.data.DatabaseDaoFactory;
import app.data.DownloadManagerFactory;
import app.data.DownloadedKeyStore;
import app.data.DownloadedKeyStoreFactory;
import app.data.FavoriteSongLocalSource;
import app.data.FavoriteSongLocalSourceFactory;
import app.data.FavoriteVideoLocalSource;
import app.data.FavoriteVideoLocalSourceFactory;
import app.data.FollowingArtistLocalSource;
import app.data.FollowingArtistLocalSourceFactory;
import app.data.ListenLaterStore;
import app.data.ListenLaterStoreFactory;
import app.data.PlaylistMediaLoader;
import app.data.PlaylistMediaLoaderFactory;
import app.data.ProviderFactoryForDb;
import app.data.RadioAvaDatabase;
import app.data.RadioAvaDatabaseFactory;
import app.data.SignInCallbackFactory;
import app.data.SongMediaRepository;
import app.data.SongMediaStore;
import app.data.SongMediaStoreFactory;
import app.data.UserPlaylistRepository;
import app.data.UserRepository;
import app.data.UserRepositoryFactory;
import app.data.VideoInfoStore;
import app.data.VideoInfoStoreFactory;
import app.data.VideoLocalSource;
import app.data.VideoLocalSourceFactory;
import app.data.WatchLaterLocalSource;
import app.data.WatchLaterLocalSourceFactory;

import app.di3.AlbumDaoFactory;
import app.di3.AppContextHolder;
import app.di3.ArtistBinding;
import app.di3.ArtistRepoFactory;
import app.di3.ContextProvider;
import app.di3.DefaultViewModelProvider;
import app.di3.HistoryFactory;
import app.di3.HistoryRepoFactory;
import app.di3.OkHttpServiceFactory;
import app.di3.PlaceholderModule;
import app.di3.PlaylistBinding;
import app.di3.ProvidersModule;
import app.di3.RetrofitServiceFactory;
import app.di3.SongBinding;
import app.di3.SongSearchFactory;
import app.di3.ToolsViewModelFactory;

import app.factory.ListViewModelFactory;
import app.factory.ListViewModelFactoryProvider;
import app.factories.core.CoreViewModelFactory;
import app.factories.core.CoreViewModelFactoryProvider;
import app.factories.media.MediaViewModelFactory;
import app.factories.media.MediaViewModelFactoryProvider;

import app.media.AccountSyncer;
import app.media.AccountSyncerProvider;
import app.media.AlbumDownloadManager;
import app.media.AlbumDownloadManagerProvider;
import app.media.ApiService;
import app.media.AppPreferences;
import app.media.AppPreferencesProvider;
import app.media.BannerAds;
import app.media.BannerFactory;
import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.MusicPlayerFactory;
import app.media.PlaybackQueue;
import app.media.PlaybackQueueFactory;
import app.media.PlayerProvider;
import app.media.PlayerViewModel;
import app.media.PlayerViewModelFactory;
import app.media.PlaylistDownloadManager;
import app.media.PlaylistDownloadManagerFactory;
import app.media.PresenterProvider;
import app.media.RateTimer;
import app.media.RateTimerFactory;
import app.media.ServiceFactory;
import app.media.SleepTimeManager;
import app.media.SleepTimeManagerProvider;
import app.media.VersionNoticeHelper;
import app.media.VersionNoticeHelperProvider;
import app.media.VideoDownloadManager;

import app.support.ImageLoader;
import app.support.ImageLoaderProvider;
import app.support.PreferenceStore;
import app.support.PreferenceStoreProvider;
import app.support.UtilsProvider;
import app.support.ViewModelProviderMap;

import app.viewmodel.EmptyViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.HomeViewModel2;
import app.viewmodel.SearchViewModel;
import app.viewmodel.SearchViewModel2;
import app.viewmodel.ServerErrorViewModel;
import app.viewmodel.SignInViewModel;

import app.widgets.BottomSheetHelper;
import app.widgets.BottomSheetHelperFactory;
import app.widgets.GradientPalette;
import app.widgets.GradientPaletteFactory;

import com.bumptech.glide.RequestManager;
import com.google.common.collect.ImmutableMap;

import retrofit2.Retrofit;

import utils.Utils;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import dagger.internal.Preconditions;

/**
 * Root object graph. Each field's generic type, not its name, tells what it supplies; for example
 * httpClientProvider yields RadioAvaDatabase and repositoryProvider yields app.media.AppComponent.
 */
public final class AppComponent implements ComponentBase {
    /**
     * Built from the shared preference store and cached by DoubleCheck; the music player, the
     * player provider, the video presenter and the tools ViewModel all receive it.
     */
    public Provider<AppPreferences> queueProvider;
    /**
     * notifierProvider and musicPlayerProvider hold the same DoubleCheck provider, so both names
     * give one MusicPlayer per component.
     */
    public Provider<MusicPlayer> notifierProvider;
    public Provider<MusicPlayer> musicPlayerProvider;
    /**
     * An unwrapped ContextProvider over the constructor's AppContextHolder; this class adds no
     * caching to it, and it is the root input of most factories below.
     */
    public Provider<Context> context;
    public Provider<DownloadedKeyStore> validatorProvider;
    public Provider<BannerAds> loggerProvider;
    public Provider<BannerAds> bannerAdsProvider;
    public Provider<FavoriteVideoLocalSource> encoderProvider;
    public Provider<UserRepository> tokenStoreProvider;
    public Provider<Utils> utilsProvider;
    public Provider<ImageLoader> syncerProvider;
    /** syncerProvider under the name the screens read. */
    public Provider<ImageLoader> imageLoaderProvider;
    public Provider<AlbumRepository> mapperProvider;
    public Provider<AlbumMediaLocalSource> throttleProvider;
    public Provider<GradientPalette> dialogProvider;
    public Provider<GradientPalette> gradientPaletteProvider;
    public Provider<DaoHolder> writerProvider;
    public Provider<StringAdapter> prefsHelper;
    public Provider<AlbumDownloadManager> pipelineProvider;
    public Provider<AccountSyncer> databaseProvider;
    public Provider<AccountSyncer> accountSyncerProvider;
    public Provider<ListenLaterStore> metricsProvider;
    public Provider<ListenLaterStore> listenLaterStoreProvider;
    public Provider<RateTimer> executorProvider;
    public Provider<RateTimer> rateTimerProvider;
    public Provider<PlaylistDownloadManager> tracerProvider;
    public Provider<PlayerViewModel> analyticsProvider;
    public Provider<PlayerViewModel> playerViewModelProvider;
    public Provider<WatchLaterLocalSource> watchLaterProvider;
    public Provider<PlaylistMediaLoader> observerProvider;
    public Provider<PlaylistMediaLoader> downloadStoreProvider;
    public Provider<SongMediaRepository> routerProvider;
    // The stores the "my music" counters read, under the names that screen uses.
    public Provider<SongMediaRepository> songStoreProvider;
    public Provider<VideoLocalSource> artistStoreProvider;
    public Provider<VersionNoticeHelper> sessionFactory;
    public Provider<PreferenceStore> pathProvider;
    public Provider<PreferenceStore> preferencesProvider;
    public Provider<DownloadManager> dispatcherProvider;
    public Provider<DownloadManager> downloadManagerProvider;
    public Provider<VideoDownloadManager> cryptoProvider;
    /**
     * Memoized with SingleCheck from DefaultViewModelProvider; buildConfig maps EmptyViewModel to
     * it.
     */
    public Provider<ViewModel> cacheSizeProvider;
    public Provider<RequestManager> timerProvider;
    /**
     * Assigned once in the constructor; appModule refers to the same holder object.
     */
    public final AppContextHolder host;
    // The same holder under the name the video player presenter reads.
    public final AppContextHolder appModule;
    /**
     * This is app.data.DownloadManager, not the app.media one. The sign-in callback, the artist
     * DAO, the downloaded-key store, the album, playlist and video stores, and the
     * following-artist DAO factories take it.
     */
    public Provider<app.data.DownloadManager> requestFactory;
    public Provider<ViewModel> cacheKeyProvider;
    public Provider<BottomSheetHelper> listenerProvider;
    public Provider<FavoriteSongLocalSource> parserProvider;
    public Provider<VideoInfoStore> retryProvider;
    public Provider<VideoInfoStore> videoInfoStoreProvider;
    public Provider<UserPlaylistRepository> counterProvider;
    public Provider<UserPlaylistRepository> userPlaylistRepositoryProvider;
    /**
     * Kept so that buildConfig can read it; the four ViewModel factories also receive the same
     * module directly in the constructor.
     */
    public final ProvidersModule moduleHolder;
    public Provider<ArtistDaoHolder> decoderProvider;
    public Provider<ViewModel> cacheTtlProvider;
    public Provider<FollowingArtistLocalSource> readerProvider;
    public Provider<ViewModel> cacheLimitProvider;
    public Provider<SleepTimeManager> resolverProvider;
    public Provider<SongMediaStore> signerProvider;
    public Provider<SongMediaStore> songMediaStoreProvider;
    public Provider<Retrofit> settingsProvider;
    public Provider<PlaybackQueue> schedulerProvider;
    /**
     * Favorite, following, playlist, watch-later, listen-later, song-media and video-info
     * factories all take this one provider, so they share a single database per component.
     */
    public Provider<RadioAvaDatabase> httpClientProvider;
    public Provider<RadioAvaDatabase> radioAvaDatabaseProvider;
    /**
     * Built from the user repository and the first Retrofit provider; the music player, the player
     * ViewModel and each inner class's ViewModel factory read it.
     */
    public Provider<app.media.AppComponent> repositoryProvider;
    public Provider<Retrofit> cacheProvider;
    public Provider<VideoLocalSource> codecProvider;
    public Provider<VideoLocalSource> videoLocalSourceProvider;

    /**
     * The constructor calls no get(); it only builds provider objects. Each factory receives a
     * provider field's current value, so every field must be assigned before the statement that
     * passes it on. Passing a field before its assignment would hand the factory null.
     */
    public AppComponent(PlaceholderModule placeholderModule, AppContextHolder app, ProvidersModule providersModule, Builder builder) {
        this.host = app;
        this.appModule = app;
        this.moduleHolder = providersModule;
        ContextProvider contextProvider = new ContextProvider(app);
        this.context = contextProvider;
        // SingleCheck caches the first result without locking, so concurrent first calls may each
        // build a value before one is kept. DoubleCheck, used for most other providers here, locks
        // so that only one value is built.
        this.settingsProvider = SingleCheck.provider(new OkHttpServiceFactory(placeholderModule, contextProvider));
        // this.context is the same contextProvider object that the previous line passes.
        this.cacheProvider = SingleCheck.provider(new RetrofitServiceFactory(placeholderModule, this.context));
        PreferenceStoreProvider preferencesProvider = new PreferenceStoreProvider(this.context);
        // DoubleCheck makes the version notice helper, rate timer, sleep timer and app preferences
        // share one PreferenceStore; preferencesProvider then refers to that same provider.
        this.pathProvider = DoubleCheck.provider(preferencesProvider);
        this.preferencesProvider = this.pathProvider;
        // Left unwrapped; the same object goes to the database factory and into sessionFactory.
        VersionNoticeHelperProvider noticeHelperProvider = new VersionNoticeHelperProvider(this.pathProvider);
        this.sessionFactory = noticeHelperProvider;
        // The database needs both the context and the version notice helper, so it must come after
        // both.
        this.httpClientProvider = DoubleCheck.provider(new RadioAvaDatabaseFactory(this.context, noticeHelperProvider));
        this.radioAvaDatabaseProvider = this.httpClientProvider;
        // Must be assigned before the sign-in callback, artist DAO, downloaded-key, album,
        // playlist and video factories that read it.
        this.requestFactory = DoubleCheck.provider(new DownloadManagerFactory(this.context));
        UtilsProvider utilsProvider = new UtilsProvider(this.context);
        this.utilsProvider = DoubleCheck.provider(utilsProvider);
        // The user repository needs the database and Utils, and the service built next needs the
        // user repository; these three assignments must stay in this order.
        UserRepositoryFactory repositoryProvider = new UserRepositoryFactory(this.httpClientProvider, this.utilsProvider);
        this.tokenStoreProvider = DoubleCheck.provider(repositoryProvider);
        this.repositoryProvider = DoubleCheck.provider(new ServiceFactory(this.tokenStoreProvider, this.settingsProvider));
        RateTimerFactory rateTimerProvider = new RateTimerFactory(this.pathProvider, this.utilsProvider);
        this.executorProvider = DoubleCheck.provider(rateTimerProvider);
        this.rateTimerProvider = this.executorProvider;
        this.listenerProvider = DoubleCheck.provider(new BottomSheetHelperFactory(this.context));
        // The resulting SongMediaRepository feeds the playback queue and the player provider, and
        // songStoreProvider aliases it.
        SignInCallbackFactory signInCallbackProvider = new SignInCallbackFactory(this.requestFactory);
        this.routerProvider = DoubleCheck.provider(signInCallbackProvider);
        this.songStoreProvider = this.routerProvider;
        this.schedulerProvider = DoubleCheck.provider(new PlaybackQueueFactory(this.routerProvider));
        // Fully qualified because app.support.ImageLoaderProvider is imported under the same
        // simple name. This one, built from the app holder, supplies the Glide RequestManager that
        // the image loader provider receives.
        app.di3.ImageLoaderProvider imageLoaderProviderFactory = new app.di3.ImageLoaderProvider(app);
        this.timerProvider = imageLoaderProviderFactory;
        this.syncerProvider = DoubleCheck.provider(new ImageLoaderProvider(this.timerProvider));
        this.imageLoaderProvider = this.syncerProvider;
        // A single shared factory instance; DoubleCheck still caches its product once per
        // component.
        BannerFactory provider = BannerFactory.Holder.INSTANCE;
        this.loggerProvider = DoubleCheck.provider(provider);
        this.bannerAdsProvider = this.loggerProvider;
        this.resolverProvider = DoubleCheck.provider(new SleepTimeManagerProvider(this.pathProvider, this.utilsProvider));
        AppPreferencesProvider provider2 = new AppPreferencesProvider(this.pathProvider);
        this.queueProvider = DoubleCheck.provider(provider2);
        ArtistDaoFactory provider3 = new ArtistDaoFactory(this.requestFactory);
        this.decoderProvider = DoubleCheck.provider(provider3);
        // Utils, app preferences, the song media repository and the artist DAO holder are all
        // assigned above, as this factory requires.
        PlayerProvider provider4 = new PlayerProvider(this.utilsProvider, this.queueProvider, this.routerProvider, this.decoderProvider);
        this.dispatcherProvider = DoubleCheck.provider(provider4);
        this.downloadManagerProvider = this.dispatcherProvider;
        SongMediaStoreFactory provider5 = new SongMediaStoreFactory(this.httpClientProvider);
        this.signerProvider = DoubleCheck.provider(provider5);
        this.songMediaStoreProvider = this.signerProvider;
        // Takes eight providers, all assigned earlier; moving any of those assignments below this
        // statement would pass null for it.
        MusicPlayerFactory provider6 = new MusicPlayerFactory(this.context, this.resolverProvider, this.utilsProvider, this.repositoryProvider, this.queueProvider, this.dispatcherProvider, this.schedulerProvider, this.signerProvider);
        this.notifierProvider = DoubleCheck.provider(provider6);
        this.musicPlayerProvider = this.notifierProvider;
        FollowingArtistLocalSourceFactory provider7 = new FollowingArtistLocalSourceFactory(this.httpClientProvider);
        this.readerProvider = DoubleCheck.provider(provider7);
        DaoHolderFactory provider8 = new DaoHolderFactory(this.httpClientProvider);
        this.writerProvider = DoubleCheck.provider(provider8);
        FavoriteSongLocalSourceFactory provider9 = new FavoriteSongLocalSourceFactory(this.httpClientProvider);
        this.parserProvider = DoubleCheck.provider(provider9);
        FavoriteVideoLocalSourceFactory provider10 = new FavoriteVideoLocalSourceFactory(this.httpClientProvider);
        this.encoderProvider = DoubleCheck.provider(provider10);
        ProviderFactoryForDb provider11 = new ProviderFactoryForDb(this.httpClientProvider);
        this.counterProvider = DoubleCheck.provider(provider11);
        this.userPlaylistRepositoryProvider = this.counterProvider;
        AccountSyncerProvider provider12 = new AccountSyncerProvider(this.tokenStoreProvider, this.utilsProvider);
        this.databaseProvider = DoubleCheck.provider(provider12);
        this.accountSyncerProvider = this.databaseProvider;
        DownloadedKeyStoreFactory provider13 = new DownloadedKeyStoreFactory(this.requestFactory);
        this.validatorProvider = DoubleCheck.provider(provider13);
        AlbumRepositoryFactory provider14 = new AlbumRepositoryFactory(this.requestFactory);
        this.mapperProvider = DoubleCheck.provider(provider14);
        PlaylistMediaLoaderFactory provider15 = new PlaylistMediaLoaderFactory(this.requestFactory);
        this.observerProvider = DoubleCheck.provider(provider15);
        this.downloadStoreProvider = this.observerProvider;
        VideoLocalSourceFactory provider16 = new VideoLocalSourceFactory(this.requestFactory);
        this.codecProvider = DoubleCheck.provider(provider16);
        this.artistStoreProvider = this.codecProvider;
        this.videoLocalSourceProvider = this.codecProvider;
        // Unwrapped, and passed as the local variable straight into the player ViewModel factory.
        StringAdapter_Factory stringAdapterFactory = new StringAdapter_Factory(this.utilsProvider);
        this.prefsHelper = stringAdapterFactory;
        PlayerViewModelFactory provider17 = new PlayerViewModelFactory(this.repositoryProvider, this.utilsProvider, this.listenerProvider, stringAdapterFactory);
        this.analyticsProvider = DoubleCheck.provider(provider17);
        this.playerViewModelProvider = this.analyticsProvider;
        this.dialogProvider = DoubleCheck.provider(new GradientPaletteFactory(this.context, this.utilsProvider));
        this.gradientPaletteProvider = this.dialogProvider;
        PresenterProvider provider18 = new PresenterProvider(this.utilsProvider, this.queueProvider, this.codecProvider);
        this.cryptoProvider = DoubleCheck.provider(provider18);
        // These four ViewModel providers use SingleCheck and receive the module argument;
        // buildConfig later maps them by ViewModel class.
        this.cacheKeyProvider = SingleCheck.provider(new SongSearchFactory(providersModule, this.utilsProvider, this.tokenStoreProvider));
        this.cacheTtlProvider = SingleCheck.provider(new HistoryFactory(providersModule, this.utilsProvider, this.tokenStoreProvider));
        this.cacheSizeProvider = SingleCheck.provider(new DefaultViewModelProvider(providersModule));
        this.cacheLimitProvider = SingleCheck.provider(new ToolsViewModelFactory(providersModule, this.utilsProvider, this.listenerProvider, this.queueProvider));
        WatchLaterLocalSourceFactory provider19 = new WatchLaterLocalSourceFactory(this.httpClientProvider);
        this.watchLaterProvider = DoubleCheck.provider(provider19);
        // Built over the shared database and cached by DoubleCheck, like the other local sources.
        this.throttleProvider = DoubleCheck.provider(new DatabaseDaoFactory(this.httpClientProvider));
        this.retryProvider = DoubleCheck.provider(new VideoInfoStoreFactory(this.httpClientProvider));
        this.videoInfoStoreProvider = this.retryProvider;
        // The album and playlist download managers each combine a store over the download database
        // with the app.media DownloadManager and Utils, so all three must already be assigned.
        this.pipelineProvider = DoubleCheck.provider(new AlbumDownloadManagerProvider(this.mapperProvider, this.dispatcherProvider, this.utilsProvider));
        this.tracerProvider = DoubleCheck.provider(new PlaylistDownloadManagerFactory(this.observerProvider, this.dispatcherProvider, this.utilsProvider));
        this.metricsProvider = DoubleCheck.provider(new ListenLaterStoreFactory(this.httpClientProvider));
        this.listenLaterStoreProvider = this.metricsProvider;
    }

    // Builds the ViewModel factory from the class-keyed ViewModel providers.
    public static ViewModelProviderMap buildConfig(final AppComponent component) {
        // Reads constructor-assigned fields, so the component must be fully built before this is
        // called.
        ProvidersModule providersModule = component.moduleHolder;
        Provider signInProvider = component.cacheKeyProvider;
        Provider serverErrorProvider = component.cacheTtlProvider;
        Provider emptyProvider = component.cacheSizeProvider;
        Provider searchProvider = component.cacheLimitProvider;
        // Pairs each ViewModel class with its provider. The pairing follows field position, not
        // name: cacheKeyProvider, built from SongSearchFactory, is keyed to SignInViewModel, and
        // cacheLimitProvider is keyed to SearchViewModel.
        ImmutableMap viewModels = ImmutableMap.of(
                SignInViewModel.class, signInProvider, ServerErrorViewModel.class, serverErrorProvider,
                EmptyViewModel.class, emptyProvider, SearchViewModel.class, searchProvider);
        // The null check on the module runs only after the map is built; a null moduleHolder makes
        // throw null raise a NullPointerException.
        if (providersModule == null) {
            throw null;
        }
        // ImmutableMap.of takes alternating key and value arguments and throws on a duplicate key,
        // so each ViewModel class may appear once. Preconditions.checkNotNull returns the new
        // object unchanged because a constructor result is never null.
        ViewModelProviderMap factory = new ViewModelProviderMap(viewModels);
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }

    /**
     * utilsProvider is a DoubleCheck provider, so every call returns the same Utils instance that
     * getSettings also returns.
     */
    public Utils getUtils() {
        return utilsProvider.get();
    }

    /**
     * getUtils under the name the list view models call (the language setting lives in Utils).
     */
    public Utils getSettings() {
        return utilsProvider.get();
    }

    /**
     * The DoubleCheck-cached SongMediaRepository; songStoreProvider yields the same instance.
     */
    public SongMediaRepository getDispatcher() {
        return routerProvider.get();
    }

    /**
     * The following-artist store over the shared database, created on the first call and reused
     * afterwards.
     */
    public FollowingArtistLocalSource getRepository() {
        return readerProvider.get();
    }

    /**
     * getSyncer and getImageLoader both read syncerProvider and so return one shared ImageLoader.
     */
    public ImageLoader getSyncer() {
        return syncerProvider.get();
    }

    public ImageLoader getImageLoader() {
        return syncerProvider.get();
    }

    /**
     * The same MusicPlayer that musicPlayerProvider yields, created on first use from the
     * providers passed to MusicPlayerFactory.
     */
    public MusicPlayer getNotifier() {
        return notifierProvider.get();
    }

    /**
     * The shared UserPlaylistRepository, also reachable through userPlaylistRepositoryProvider.
     */
    public UserPlaylistRepository getEventLog() {
        return counterProvider.get();
    }

    /**
     * The shared AccountSyncer built from the user repository and Utils; accountSyncerProvider
     * yields the same one.
     */
    public AccountSyncer getSessionStore() {
        return databaseProvider.get();
    }

    /**
     * Placeholder type of the unused last constructor argument; callers pass null.
     */
    public static final class Builder {
    }

    /**
     * A non-static inner class, so it must be created from an AppComponent instance and uses that
     * component's repositoryProvider. Its SingleCheck is per AccountComponent, so two instances
     * give two HomeViewModel2 objects while the repository stays shared.
     */
    public final class AccountComponent {
        public final SongBinding module;
        public Provider<HomeViewModel2> viewModelProvider;
        public Provider<CoreViewModelFactory> accountHolder;

        public AccountComponent(SongBinding artistBinding) {
            this.module = artistBinding;
            // The CoreViewModelFactory provider is unwrapped; ArtistRepoFactory combines it with
            // the SongBinding to build the HomeViewModel2.
            CoreViewModelFactoryProvider factoryProvider = new CoreViewModelFactoryProvider(repositoryProvider);
            this.accountHolder = factoryProvider;
            this.viewModelProvider = SingleCheck.provider(new ArtistRepoFactory(artistBinding, factoryProvider));
        }

        /**
         * Hands out the cached HomeViewModel2 as an ItemActionListener. The ViewModel is fetched
         * before the binding is checked, so a null binding still triggers its creation before
         * NullPointerException is thrown.
         */
        public final ItemActionListener provideAccountHandle() {
            SongBinding binding = this.module;
            HomeViewModel2 viewModel = this.viewModelProvider.get();
            if (binding == null) {
                throw null;
            }
            if (viewModel == null) {
                throw null;
            }
            Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            return viewModel;
        }
    }

    /**
     * Follows the same pattern as AccountComponent, keyed on an ArtistBinding. Its
     * ListViewModelFactory draws on repositoryProvider, writerProvider and utilsProvider from the
     * enclosing component.
     */
    public final class SearchSubcomponentImpl {
        public final ArtistBinding module;
        public Provider<ListViewModelFactory> sessionHolder;
        public Provider<SearchViewModel2> viewModelProvider;

        public SearchSubcomponentImpl(ArtistBinding artistBinding, Builder builder) {
            this.module = artistBinding;
            // writerProvider and utilsProvider must already be assigned in the outer constructor;
            // creating this inner class during construction would pass whatever those fields hold
            // at that moment.
            ListViewModelFactoryProvider factoryProvider = new ListViewModelFactoryProvider(repositoryProvider, writerProvider, utilsProvider);
            this.sessionHolder = factoryProvider;
            this.viewModelProvider = SingleCheck.provider(new HistoryRepoFactory(artistBinding, factoryProvider));
        }

        /**
         * Returns the SearchViewModel2 cached by this instance's SingleCheck, as an
         * ItemActionListener. A null binding or a null ViewModel raises NullPointerException
         * through throw null.
         */
        public final ItemActionListener provideItemListener() {
            ArtistBinding binding = this.module;
            SearchViewModel2 viewModel = this.viewModelProvider.get();
            if (binding == null) {
                throw null;
            }
            if (viewModel == null) {
                throw null;
            }
            Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            return viewModel;
        }
    }

    /**
     * Uses the same pattern keyed on a PlaylistBinding. Its MediaViewModelFactory takes the outer
     * repository, Utils and user repository providers, and AlbumDaoFactory combines it with the
     * binding to yield the HomeViewModel.
     */
    public final class HomeComponent {
        public final PlaylistBinding module;
        public Provider<MediaViewModelFactory> storageHolder;
        public Provider<HomeViewModel> provider;

        public HomeComponent(PlaylistBinding playlistBinding, Builder builder) {
            this.module = playlistBinding;
            MediaViewModelFactoryProvider factoryProvider = new MediaViewModelFactoryProvider(repositoryProvider, utilsProvider, tokenStoreProvider);
            this.storageHolder = factoryProvider;
            this.provider = SingleCheck.provider(new AlbumDaoFactory(playlistBinding, factoryProvider));
        }

        /**
         * Returns this instance's cached HomeViewModel as an ItemActionListener. The ViewModel is
         * created before the binding check, and either value being null ends in a
         * NullPointerException.
         */
        public final ItemActionListener getDownloadsList() {
            PlaylistBinding binding = this.module;
            HomeViewModel viewModel = this.provider.get();
            if (binding == null) {
                throw null;
            }
            if (viewModel == null) {
                throw null;
            }
            Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
            return viewModel;
        }
    }

    /**
     * The downloaded albums store, as the "my music" counters read it.
     */
    public AlbumRepository albumStore() {
        // The DoubleCheck-cached AlbumRepository over the download database; it comes from the
        // same provider that the album download manager factory was given.
        return mapperProvider.get();
    }
}
