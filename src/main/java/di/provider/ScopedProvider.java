/*
 * Caches the first value a factory Provider produces, so later get calls return that same object.
 * get reads the volatile instance without locking while a value is present. It takes the lock only
 * while the instance is still UNINITIALIZED. Inside the lock it checks again, calls the factory,
 * verifies the result against any value a recursive call stored, keeps the result and drops the
 * factory.
 */
package di.provider;

import javax.inject.Provider;

/**
 * A {@code Provider} that creates its value once, under a lock, and returns the same instance afterwards.
 */
public final  class ScopedProvider implements Provider {
    public volatile Provider factory;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider( Provider factory) {
        this.factory = factory;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap( P factory) {
        // A ProviderCache passed here is still wrapped, whereas ProviderCache.wrap returns a
        // ScopedProvider unchanged.
        if (factory instanceof ScopedProvider) {
            return factory; // Already scoped.
        }
        return new ScopedProvider(factory);
    }

    // Double-checked creation under the instance lock
    @Override public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // The field is read again under the lock, so a thread that waited while another
                // thread created the value returns that value instead of calling the factory
                // again.
                result = this.instance;
                if (result == UNINITIALIZED) {
                    // synchronized is reentrant, so the factory may call back into get on the same
                    // thread, and that inner call can store a value before this line returns.
                    result = factory.get();
                    // Example: an inner recursive call stores X and the outer factory call then
                    // returns Y; because X != Y, checkSameInstance throws. If the outer call
                    // returns X again, the check passes.
                    checkSameInstance(this.instance, result);
                    this.instance = result;
                    // The factory is cleared only after the value is stored, so it can be
                    // collected and is never called again.
                    factory = null;
                }
            }
        }
        return result;
    }


    /**
     * A unique marker object lets a factory result of null be cached, since null is distinct from
     * UNINITIALIZED.
     */
    public static final Object UNINITIALIZED = new Object();

    public static  Object checkSameInstance( Object prev, Object next) {
        // A prev of UNINITIALIZED means no recursive call stored anything, so any next is
        // accepted; a prev equal to next is also accepted.
        if (prev != UNINITIALIZED && prev != next) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + prev
                            + " & "
                            + next
                            + ". This is likely due to a circular dependency.");
        }
        return next;
    }
}
