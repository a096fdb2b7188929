/*
 * Builds a fully populated NowPlayingViewModelFactory on each get() by drawing one value from each
 * of fifteen injected providers. The constructor only stores the providers; no inner get() runs
 * until the outer get() is called, so objects such as the fragment or song list are fetched at
 * that moment rather than when this provider is built. Field assignment in get() follows the
 * constructor's parameter order, starting with the fragment and ending with the song id.
 */
package app.factory;

import Repository.Remote.Song.SongMediaInfo;

import enums.SongScreenAction;

import androidx.fragment.app.Fragment;

import app.media.AppPreferences;
import app.media.AppComponent;
import app.media.DownloadManager;
import app.media.MusicPlayer;
import app.media.PlaybackQueue;

import app.data.FavoriteSongLocalSource;
import app.data.FollowingArtistLocalSource;
import app.data.ListenLaterStore;
import app.data.SongMediaRepository;
import app.data.UserRepository;

import java.util.ArrayList;

import javax.inject.Provider;

import utils.Utils;

public final class NowPlayingViewModelFactoryProvider implements Provider {
    public final Provider<DownloadManager> queueProvider;
    public final Provider<ArrayList<SongMediaInfo>> songsProvider;
    public final Provider<SongScreenAction> actionProvider;
    /**
     * Boxed Long provider whose value is unboxed into the factory's primitive songId field.
     */
    public final Provider<Long> songIdProvider;
    public final Provider<AppComponent> repositoryProvider;
    public final Provider<UserRepository> lyricsProvider;
    public final Provider<ListenLaterStore> favoritesProvider;
    public final Provider<SongMediaRepository> playlistProvider;
    public final Provider<FavoriteSongLocalSource> controlsProvider;
    public final Provider<FollowingArtistLocalSource> sleepTimerProvider;
    public final Provider<AppPreferences> listenerProvider;
    public final Provider<PlaybackQueue> progressProvider;
    public final Provider<MusicPlayer> scrollStateProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<Fragment> fragmentProvider;

    /**
     * Parameters come in a different order from the field declarations and from
     * SongPlayerViewModel's constructor; an injection component must pass them in exactly this
     * order, and since every provider has a distinct type, a swapped argument fails to compile
     * rather than being routed to the wrong field.
     */
    public NowPlayingViewModelFactoryProvider(Provider<Fragment> fragmentProvider, Provider<AppComponent> repositoryProvider, Provider<UserRepository> lyricsProvider, Provider<SongMediaRepository> playlistProvider, Provider<FavoriteSongLocalSource> controlsProvider, Provider<AppPreferences> listenerProvider, Provider<PlaybackQueue> progressProvider, Provider<MusicPlayer> scrollStateProvider, Provider<Utils> utilsProvider, Provider<FollowingArtistLocalSource> sleepTimerProvider, Provider<ListenLaterStore> favoritesProvider, Provider<DownloadManager> queueProvider, Provider<ArrayList<SongMediaInfo>> songsProvider, Provider<SongScreenAction> actionProvider, Provider<Long> songIdProvider) {
        this.fragmentProvider = fragmentProvider;
        this.repositoryProvider = repositoryProvider;
        this.lyricsProvider = lyricsProvider;
        this.playlistProvider = playlistProvider;
        this.controlsProvider = controlsProvider;
        this.listenerProvider = listenerProvider;
        this.progressProvider = progressProvider;
        this.scrollStateProvider = scrollStateProvider;
        this.utilsProvider = utilsProvider;
        this.sleepTimerProvider = sleepTimerProvider;
        this.favoritesProvider = favoritesProvider;
        this.queueProvider = queueProvider;
        this.songsProvider = songsProvider;
        this.actionProvider = actionProvider;
        this.songIdProvider = songIdProvider;
    }

    @Override
    public Object get() {
        // A new factory is created per call, so factories handed out by separate get() calls never
        // share field state.
        NowPlayingViewModelFactory instance = new NowPlayingViewModelFactory();
        instance.fragment = fragmentProvider.get();
        instance.repository = repositoryProvider.get();
        instance.lyrics = lyricsProvider.get();
        instance.playlist = playlistProvider.get();
        instance.controls = controlsProvider.get();
        instance.listener = listenerProvider.get();
        instance.progress = progressProvider.get();
        instance.scrollState = scrollStateProvider.get();
        instance.utils = utilsProvider.get();
        instance.sleepTimer = sleepTimerProvider.get();
        instance.favorites = favoritesProvider.get();
        instance.queue = queueProvider.get();
        instance.songs = songsProvider.get();
        instance.action = actionProvider.get();
        // longValue() unboxes, so if songIdProvider returns null this throws NullPointerException
        // after the other fourteen fields are already set on a factory that is then discarded; a
        // provider returning 42L gives songId 42.
        instance.songId = songIdProvider.get().longValue();
        return instance;
    }

}
