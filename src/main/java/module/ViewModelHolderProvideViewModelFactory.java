package module;

import javax.inject.Provider;

import app.di3.UtilsViewModelFactory;
import app.di3.ViewModelHolder;

/**
 * The video player view model, bound to the player layout; the same provider as
 * app.di3.UtilsViewModelFactory.
 */
public final class ViewModelHolderProvideViewModelFactory implements Provider {
    public final Provider delegate;

    public ViewModelHolderProvideViewModelFactory(ViewModelHolder module, Provider factoryProvider, Provider utilsProvider) {
        this.delegate = new UtilsViewModelFactory(module, factoryProvider, utilsProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
