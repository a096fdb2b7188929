package network;

/**
 * The caching call adapter's callback (x.d: onStart, onSuccess, onFailure) under the name these
 * response handlers implement.
 */
public interface RequestCallback extends x.d {
}
