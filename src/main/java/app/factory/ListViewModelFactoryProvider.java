/*
 * Yields a new ListViewModelFactory on each get(), pulling repository, navigator and utils from
 * the three stored providers in that order, so the returned factory is ready for create().
 */
package app.factory;

import app.media.AppComponent;

import app.data.DaoHolder;

import javax.inject.Provider;

import utils.Utils;

public final class ListViewModelFactoryProvider implements Provider {
    public final Provider<AppComponent> repositoryProvider;
    public final Provider<DaoHolder> navigatorProvider;
    public final Provider<Utils> utilsProvider;

    public ListViewModelFactoryProvider(Provider<AppComponent> repositoryProvider, Provider<DaoHolder> navigatorProvider, Provider<Utils> utilsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so two get() calls give two distinct factories even when the
        // inner providers return shared objects.
        ListViewModelFactory instance = new ListViewModelFactory();
        instance.repository = repositoryProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.utils = utilsProvider.get();
        return instance;
    }

}
