// Stand-in for the unserved caching call adapter (a modified SmartCache copy): lets a response type decide whether a fresh answer repeats the cached one.
package x;

public interface EqualityChecker {
    boolean isEqual(Object cached, Object fresh);
}
