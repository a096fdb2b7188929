package app.di3;

import javax.inject.Provider;

/**
 * The report view model; the same provider as ApiServiceFactory.
 */
public final class ReportClientProvider implements Provider {
    public final Provider delegate;

    public ReportClientProvider(NetworkBinding module, Provider factoryProvider) {
        this.delegate = new ApiServiceFactory(module, factoryProvider);
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
