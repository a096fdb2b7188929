// Stand-in for the unserved caching call adapter (a modified SmartCache copy): the callback its calls report to.
package x;

import retrofit2.Call;

/**
 * Receives the outcome of an {@link f} call on the main thread. onStart runs once before the
 * request; onSuccess may run twice when a cached answer is shown before a different fresh one.
 */
public interface d {
    void onStart();

    void onSuccess(Call call, Object response);

    void onFailure(Call call, e error);
}
