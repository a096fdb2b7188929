/*
 * Produces a fresh SearchViewModelFactory on every get(), reading cache, settings and utils from
 * three stored providers in that order. The dialog fragment arrives through a provider like the
 * services, so each factory holds whatever that provider returns at call time.
 */
package app.factory;

import app.screen.BaseBlurDialogFragment;

import app.di2.DefaultService;

import javax.inject.Provider;

import utils.Utils;

public final class SearchViewModelFactoryProvider implements Provider {
    public final Provider<BaseBlurDialogFragment> cacheProvider;
    public final Provider<DefaultService> settingsProvider;
    public final Provider<Utils> utilsProvider;

    public SearchViewModelFactoryProvider(Provider<BaseBlurDialogFragment> cacheProvider, Provider<DefaultService> settingsProvider, Provider<Utils> utilsProvider) {
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        SearchViewModelFactory instance = new SearchViewModelFactory();
        instance.cache = cacheProvider.get();
        instance.settings = settingsProvider.get();
        instance.utils = utilsProvider.get();
        return instance;
    }

}
