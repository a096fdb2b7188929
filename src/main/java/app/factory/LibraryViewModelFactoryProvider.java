/*
 * Assembles a new LibraryViewModelFactory on every get() from six injected providers, one per
 * factory field. The song and the callback fragment come through providers just like the shared
 * services, so their scope decides whether each factory gets the same or different objects. The
 * Boolean repeat value is unboxed into the factory's primitive field.
 */
package app.factory;

import Repository.Remote.Song.SongMediaInfo;

import app.data.ListenLaterStore;
import app.data.UserRepository;

import app.screen.BaseBottomSheetFragment;

import javax.inject.Provider;

import utils.Utils;

public final class LibraryViewModelFactoryProvider implements Provider {
    public final Provider<SongMediaInfo> songProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<UserRepository> lyricsProvider;
    public final Provider<Boolean> repeatProvider;
    public final Provider<ListenLaterStore> favoritesProvider;
    public final Provider<BaseBottomSheetFragment> callbackProvider;

    public LibraryViewModelFactoryProvider(Provider<SongMediaInfo> songProvider, Provider<Boolean> repeatProvider, Provider<UserRepository> lyricsProvider, Provider<Utils> utilsProvider, Provider<ListenLaterStore> favoritesProvider, Provider<BaseBottomSheetFragment> callbackProvider) {
        this.songProvider = songProvider;
        this.repeatProvider = repeatProvider;
        this.lyricsProvider = lyricsProvider;
        this.utilsProvider = utilsProvider;
        this.favoritesProvider = favoritesProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public Object get() {
        LibraryViewModelFactory instance = new LibraryViewModelFactory();
        instance.song = songProvider.get();
        // booleanValue() unboxes, so a null from repeatProvider throws NullPointerException here
        // after the song is already fetched; Boolean.TRUE sets repeat to true.
        instance.repeat = repeatProvider.get().booleanValue();
        instance.lyrics = lyricsProvider.get();
        instance.utils = utilsProvider.get();
        instance.favorites = favoritesProvider.get();
        instance.callback = callbackProvider.get();
        return instance;
    }

}
