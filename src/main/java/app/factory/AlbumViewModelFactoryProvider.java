/*
 * Injection provider that creates a fresh AlbumViewModelFactory on each get() call and fills its
 * three fields from the stored providers, so each factory it returns is ready for create().
 */
package app.factory;

import app.data.UserRepository;

import app.screen.BaseFragment;

import javax.inject.Provider;

import utils.Utils;

public final class AlbumViewModelFactoryProvider implements Provider {
    public final Provider<UserRepository> lyricsProvider;
    public final Provider<Utils> utilsProvider;
    public final Provider<BaseFragment> preferencesProvider;

    public AlbumViewModelFactoryProvider(Provider<UserRepository> lyricsProvider, Provider<BaseFragment> preferencesProvider, Provider<Utils> utilsProvider) {
        this.lyricsProvider = lyricsProvider;
        this.utilsProvider = utilsProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Fields are assigned after construction because the factory has no constructor that takes
        // them; each inner get() runs once per outer call.
        AlbumViewModelFactory instance = new AlbumViewModelFactory();
        instance.lyrics = lyricsProvider.get();
        instance.preferences = preferencesProvider.get();
        instance.utils = utilsProvider.get();
        return instance;
    }

}
