/*
 * Caches the result of a delegate Provider. The instance field starts at the UNINITIALIZED marker,
 * and get fills it from the delegate on the first call. get then clears the delegate so it can be
 * collected, and later calls return the stored value without touching the delegate.
 */
package di.provider;

import javax.inject.Provider;

/**
 * A {@code Provider} that caches the first value of its delegate without locking.
 */
public final  class ProviderCache<T> implements Provider<T> {
    public volatile Provider<T> delegate;
    public volatile Object instance = UNINITIALIZED;

    public ProviderCache( Provider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> wrap( P delegate) {
        // A provider that already caches is returned as it is, so wrapping twice adds no extra
        // layer.
        if (delegate instanceof ProviderCache || delegate instanceof ScopedProvider) {
            return delegate;
        }
        return new ProviderCache(delegate);
    }
    @SuppressWarnings("unchecked") // cast only happens when result comes from the factory
    @Override public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            Provider<T> factory;
                // A null delegate means a value is already stored. instance is written before
                // delegate is cleared and both fields are volatile, so a thread that sees null
                // also sees the stored value.
                if ((factory = delegate) == null) {
                    return (T) instance;
                }
                result = factory.get();

                // The value must be stored before the delegate is cleared; the null check above
                // relies on that order.
                instance = result;
                delegate = null;
        }
        return (T) result;
    }


    /**
     * A unique marker object is used instead of null, so a delegate that returns null is cached
     * like any other value.
     */
    public static final Object UNINITIALIZED = new Object();
}
