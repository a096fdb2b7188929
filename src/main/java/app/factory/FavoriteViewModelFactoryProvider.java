/*
 * Returns a newly built FavoriteViewModelFactory on every get(), with its MusicPlayer and Utils
 * fields taken from the two stored providers, so callers receive a factory ready for create().
 */
package app.factory;

import app.media.MusicPlayer;

import javax.inject.Provider;

import utils.Utils;

public final class FavoriteViewModelFactoryProvider implements Provider {
    public final Provider<MusicPlayer> stateProvider;
    public final Provider<Utils> utilsProvider;

    public FavoriteViewModelFactoryProvider(Provider<MusicPlayer> stateProvider, Provider<Utils> utilsProvider) {
        this.stateProvider = stateProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        FavoriteViewModelFactory instance = new FavoriteViewModelFactory();
        instance.state = stateProvider.get();
        instance.utils = utilsProvider.get();
        return instance;
    }

}
