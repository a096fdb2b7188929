/*
 * Creates a new SettingsViewModelFactory on each get(), unboxing the Boolean shuffle value and
 * copying the loader and utils from their providers.
 */
package app.factory;

import app.data.PlaylistMediaLoader;

import javax.inject.Provider;

import utils.Utils;

public final class SettingsViewModelFactoryProvider implements Provider {
    public final Provider<Boolean> shuffleProvider;
    public final Provider<PlaylistMediaLoader> playerStateProvider;
    public final Provider<Utils> utilsProvider;

    public SettingsViewModelFactoryProvider(Provider<Boolean> shuffleProvider, Provider<PlaylistMediaLoader> playerStateProvider, Provider<Utils> utilsProvider) {
        this.shuffleProvider = shuffleProvider;
        this.playerStateProvider = playerStateProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        SettingsViewModelFactory instance = new SettingsViewModelFactory();
        // booleanValue() throws NullPointerException if shuffleProvider returns null, before the
        // other two providers are asked; Boolean.FALSE sets shuffle to false.
        instance.shuffle = shuffleProvider.get().booleanValue();
        instance.playerState = playerStateProvider.get();
        instance.utils = utilsProvider.get();
        return instance;
    }

}
