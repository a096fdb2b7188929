package app.di3;

import javax.inject.Provider;

/**
 * The filter sheet view model; the same provider as FilterViewModelFactory.
 */
public final class FilterViewModelProvider implements Provider {
    public final Provider delegate;

    public FilterViewModelProvider(FilterHolder module, Provider factoryProvider) {
        this.delegate = new FilterViewModelFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
