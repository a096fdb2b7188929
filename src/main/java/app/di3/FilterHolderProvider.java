package app.di3;

import javax.inject.Provider;

/**
 * The filter sheet title from the host arguments; the same provider as FilterTitleProvider.
 */
public final class FilterHolderProvider implements Provider {
    public final Provider delegate;

    public FilterHolderProvider(FilterHolder module) {
        this.delegate = new FilterTitleProvider(module);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
